/*
 * Holds a single notice_id string, which stays null until setNotice_id is called.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Notice_id {
    private String notice_id;

    public String getNotice_id() {
        return notice_id;
    }

    public void setNotice_id(String notice_id) {
        this.notice_id = notice_id;
    }
}
