/*
 * Holds a describe text and a list of ImgArrBean images, both read-only.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_CertificateDetail {
    private String describe;
    private List<ImgArrBean> img_arr;

    public String getDescribe() {
        return describe;
    }

    public List<ImgArrBean> getImg_arr() {
        return img_arr;
    }
}
