/*
 * Holds an edited user's image URL and an integer credit value, written and read through plain
 * accessors with no checks.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 编辑用户信息   data
 */

public class Data_Editor_User {

    /**
     * img_url : ""
     * qbl_credit : 3
     */

    private String img_url;
    private int qbl_credit;

    @Override
    public String toString() {
        // Prints the URL in single quotes and the credit as a bare number.
        return "Data_Editor_User{" +
                "img_url='" + img_url + '\'' +
                ", qbl_credit=" + qbl_credit +
                '}';
    }

    /**
     * Credit is a primitive int, so it reads as 0 when never set and can never be null.
     */
    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }
}
