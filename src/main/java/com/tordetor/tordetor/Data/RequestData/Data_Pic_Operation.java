/*
 * Wraps a single image URL string, which is exposed only through its getter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Pic_Operation {
    private String img_url;

    public String getImg_url() {
        return img_url;
    }
}
