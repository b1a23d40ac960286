/*
 * Read-only item with a name, content, end time and status. status is a raw int while statusStr
 * holds its text form.
 */
package com.tordetor.tordetor.Data.RequestData;

public class SubjectArrBean {
    private String sp_realname;
    private String content;
    private String endtime;
    private int status;
    private String statusStr;

    public String getSp_realname() {
        return sp_realname;
    }

    public String getContent() {
        return content;
    }

    public String getEndtime() {
        return endtime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }
}
