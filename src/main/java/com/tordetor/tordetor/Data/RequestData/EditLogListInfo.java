/*
 * Holds one entry of three strings, an edit id, a real name and an edit time, each stored
 * unchanged with no parsing of the time.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EditLogListInfo {
    private String edit_id;
    private String realname;
    private String edit_time;

    public String getEdit_id() {
        return edit_id;
    }

    public void setEdit_id(String edit_id) {
        this.edit_id = edit_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getEdit_time() {
        return edit_time;
    }

    public void setEdit_time(String edit_time) {
        this.edit_time = edit_time;
    }
}
