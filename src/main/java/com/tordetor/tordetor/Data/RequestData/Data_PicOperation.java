/*
 * Pairs a list of image URL strings with an int credit count, both set and read through plain
 * accessors. toString prints the list through List.toString, so a null list shows as null and an
 * empty one as [].
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_PicOperation {

    /**
     * img_url : ["xxx.jpg","bbb.jpg"]
     */


    private List<String> img_url;

    private int qbl_credit;

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public void setImg_url(List<String> img_url) {
        this.img_url = img_url;
    }

    public List<String> getImg_url() {
        return img_url;
    }


    @Override
    public String toString() {
        return "Data_PicOperation{" +
                "img_url=" + img_url +
                ", qbl_credit=" + qbl_credit +
                '}';
    }
}
