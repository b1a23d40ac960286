/*
 * Read-only list item with an id, a title and one image URL, all kept as strings.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Production {
    private String production_id;
    private String title;
    private String img_url;

    public String getProduction_id() {
        return production_id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }
}
