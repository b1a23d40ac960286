package com.tordetor.tordetor.Data.RequestData;

public class Data_CompanyProduct {
    private String img_url;
    private String describe;

    public String getImg_url() {
        return img_url;
    }

    public String getDescribe() {
        return describe;
    }
}
