/*
 * Read-only product entry: product id, image URL and describe text, each returned as stored.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_CompanyProduct {
    private String product_id;
    private String img_url;
    private String describe;

    public String getProduct_id() {
        return product_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getDescribe() {
        return describe;
    }
}
