/*
 * Read-only banner item holding an image URL, a title and an integer type.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Banner {
    private String img_url;
    private String title;
    private int type;

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
