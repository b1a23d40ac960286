/*
 * Holds a user id and real name given at construction, plus bole_text, a double, an int bole_img
 * and an int count that are filled in afterwards through their setters; nothing here reads or
 * combines them.
 */
package com.tordetor.tordetor.Data.RequestData;

public class BoLo {
    /**
     * Sets only the id and name, so bole_text stays null and the three numeric fields stay 0 until
     * their setters run.
     */
    public BoLo(String re_user_id, String realname) {
        this.re_user_id = re_user_id;
        this.realname = realname;
    }

    private String re_user_id;
    private String realname;
    private String bole_text;
    private double bole_double_num;
    /**
     * An int, unlike the string img fields of BoleUser and CEO.
     */
    private int bole_img;
    private int bole_int_num;

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getBole_text() {
        return bole_text;
    }

    public void setBole_text(String bole_text) {
        this.bole_text = bole_text;
    }

    public double getBole_double_num() {
        return bole_double_num;
    }

    public void setBole_double_num(double bole_double_num) {
        this.bole_double_num = bole_double_num;
    }

    public int getBole_img() {
        return bole_img;
    }

    public void setBole_img(int bole_img) {
        this.bole_img = bole_img;
    }

    public int getBole_int_num() {
        return bole_int_num;
    }

    public void setBole_int_num(int bole_int_num) {
        this.bole_int_num = bole_int_num;
    }
}
