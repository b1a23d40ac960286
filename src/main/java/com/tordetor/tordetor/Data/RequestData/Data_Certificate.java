/*
 * Read-only certificate entry with a catti_id, an image URL and a describe text.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Certificate {
    private String catti_id;
    private String img_url;
    private String describe;

    public String getCatti_id() {
        return catti_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDescribe() {
        return describe;
    }
}
