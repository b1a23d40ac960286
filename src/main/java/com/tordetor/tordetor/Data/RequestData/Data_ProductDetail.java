/*
 * Holds a description and a list of image URL strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_ProductDetail {
    private String describe;
    /**
     * Plain strings, unlike the max and min pairs held in ImgArrBean.
     */
    private List<String> img_url;

    public String getDescribe() {
        return describe;
    }

    public List<String> getImg_url() {
        return img_url;
    }
}
