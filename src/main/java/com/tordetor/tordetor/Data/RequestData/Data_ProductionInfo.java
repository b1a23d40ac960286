/*
 * Holds a title, a URL and explanatory text, plus a list of images in which each ImgArrBean
 * carries a max and a min image string.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_ProductionInfo {
    private String title;
    private String url;
    private String explain;
    private List<ImgArrBean> img_arr;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getExplain() {
        return explain;
    }

    public List<ImgArrBean> getImg_arr() {
        return img_arr;
    }
}
