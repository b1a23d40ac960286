/*
 * Read-only education entry with an int id, a school name, a degree and a description, plus images
 * held as ImgArrBean max and min pairs.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_UserEducationDetail {
    private int education_id;
    private String school_name;
    private String degree;
    private String describe;
    /**
     * Shares the ImgArrBean type with other records, so any change to that type affects them too.
     */
    private List<ImgArrBean> img_arr;

    public int getEducation_id() {
        return education_id;
    }

    public String getSchool_name() {
        return school_name;
    }

    public String getDegree() {
        return degree;
    }

    public String getDescribe() {
        return describe;
    }

    public List<ImgArrBean> getImg_arr() {
        return img_arr;
    }
}
