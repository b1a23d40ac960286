/*
 * Holds two image URL strings, img_min_url and img_url, each set and read independently with no
 * link between them.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_liveImg {
    private String img_min_url;
    private String img_url;

    public String getImg_min_url() {
        return img_min_url;
    }

    public void setImg_min_url(String img_min_url) {
        this.img_min_url = img_min_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
