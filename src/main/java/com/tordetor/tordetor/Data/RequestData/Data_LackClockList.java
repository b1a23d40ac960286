/*
 * Holds one missing clock-in record: two int ids, date and state text, and int status and time
 * values. Each field has a plain getter and setter with no checks, so unset ints read as 0.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 缺卡记录的数据
 */
public class Data_LackClockList {

    private int bk_id;
    private int sign_id;
    /**
     * datestr and statestr are kept as text exactly as set. Nothing here parses them.
     */
    private String datestr;
    private String statestr;
    private int bk_status;
    /**
     * An int with no unit or range checked here. Unset it reads as 0.
     */
    private int bk_time;

    public int getBk_id() {
        return bk_id;
    }

    public void setBk_id(int bk_id) {
        this.bk_id = bk_id;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public String getDatestr() {
        return datestr;
    }

    public void setDatestr(String datestr) {
        this.datestr = datestr;
    }

    public String getStatestr() {
        return statestr;
    }

    public void setStatestr(String statestr) {
        this.statestr = statestr;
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
}
