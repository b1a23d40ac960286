/*
 * Holds one entry with int sign_id and bk_id, an int bk_status and bk_time, and the strings
 * datestr, addtime and statestr. All of them are exposed through plain getters and setters with no
 * checks.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_BKApplyList {

    private int sign_id;
    private int bk_id;
    private String datestr;
    /**
     * An int kept next to the text statestr; this class does not link the two, so they can
     * disagree if they are set separately.
     */
    private int bk_status;
    /**
     * An int, while addtime is a string; no conversion between them happens here.
     */
    private int bk_time;
    private String addtime;
    private String statestr;

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getBk_id() {
        return bk_id;
    }

    public void setBk_id(int bk_id) {
        this.bk_id = bk_id;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public int getBk_status() {
        return bk_status;
    }

    public void setBk_status(int bk_status) {
        this.bk_status = bk_status;
    }

    public int getBk_time() {
        return bk_time;
    }

    public void setBk_time(int bk_time) {
        this.bk_time = bk_time;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getStatestr() {
        return statestr;
    }

    public void setStatestr(String statestr) {
        this.statestr = statestr;
    }

}
