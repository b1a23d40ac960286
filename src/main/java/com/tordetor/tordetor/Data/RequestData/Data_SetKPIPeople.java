/*
 * Person entry with a name, position, image URL and title, plus a selection flag that callers can
 * toggle through its setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_SetKPIPeople {
    private String query_id;
    private String realname;
    private String position;
    private String img_url;
    private String title;
    /**
     * The only mutable field in the class; all the others are read-only.
     */
    private boolean is_selectd;

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isIs_selectd() {
        return is_selectd;
    }

    public void setIs_selectd(boolean is_selectd) {
        this.is_selectd = is_selectd;
    }
}
