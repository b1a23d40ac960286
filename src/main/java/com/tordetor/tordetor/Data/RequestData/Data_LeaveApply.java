/*
 * Read-only leave entry: leave_id, title, add time, integer ttypes and status text; ttypes is an
 * int while status is a String, so each is compared differently.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_LeaveApply {
    private String leave_id;
    private String title;
    private String addtime;
    private int ttypes;
    private String status;

    public String getLeave_id() {
        return leave_id;
    }

    public String getTitle() {
        return title;
    }

    public String getAddtime() {
        return addtime;
    }

    public int getTtypes() {
        return ttypes;
    }

    public String getStatus() {
        return status;
    }
}
