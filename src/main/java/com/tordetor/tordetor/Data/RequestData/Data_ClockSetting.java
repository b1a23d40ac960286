/*
 * Holds one clock-in configuration: morning and afternoon start and end times, week bounds and a
 * range, all as strings; a sign type and a free-sign count; an on flag; lists of
 * DistanceAttendance and WiFiAttendacne entries; late, early and absenteeism counts; and an ignore
 * window made of a flag and two long values. Each field has only a getter and a setter, and
 * nothing ties the fields together. For example, ignore_starttime may be later than
 * ignore_endtime, and no code here prevents it. toString reports only part of this state.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_ClockSetting {
    private String sign_id;
    private String enterp_id;
    private String am_starttime;
    private String am_endtime;
    private String pm_starttime;
    private String pm_endtime;
    private String startweek;
    private String endweek;
    /**
     * range is text, not a number, so callers must parse it and cope with null.
     */
    private String range;
    /**
     * sign_type and free_sign_num are 0 until set, and this class does not restrict which values
     * they may take.
     */
    private int sign_type;
    private int free_sign_num;
    private boolean is_open;
    private List<DistanceAttendance> pointData;
    private List<WiFiAttendacne> wifiData;
    private int late;
    private int early;
    /**
     * This getter and its setter come before the absenteeism field. Java finds a field wherever it
     * is declared in the class, so this order changes nothing.
     */
    public int getAbsenteeism() {
        return absenteeism;
    }

    public void setAbsenteeism(int absenteeism) {
        this.absenteeism = absenteeism;
    }

    private int absenteeism;
    private boolean is_open_ignore;
    /**
     * The ignore window uses long values while the am/pm times are strings, so the two kinds of
     * time cannot be compared without conversion. This class does not fix the unit of the longs.
     */
    private long ignore_starttime;
    private long ignore_endtime;

    public int getLate() {
        return late;
    }

    public void setLate(int late) {
        this.late = late;
    }

    public int getEarly() {
        return early;
    }

    public void setEarly(int early) {
        this.early = early;
    }

    /**
     * The boolean readers in this class use only the is_x() form, with no isIs_x() alternative.
     */
    public boolean is_open_ignore() {
        return is_open_ignore;
    }

    public void setIs_open_ignore(boolean is_open_ignore) {
        this.is_open_ignore = is_open_ignore;
    }

    public long getIgnore_starttime() {
        return ignore_starttime;
    }

    public void setIgnore_starttime(long ignore_starttime) {
        this.ignore_starttime = ignore_starttime;
    }

    public long getIgnore_endtime() {
        return ignore_endtime;
    }

    public void setIgnore_endtime(long ignore_endtime) {
        this.ignore_endtime = ignore_endtime;
    }

    public String getAm_starttime() {
        return am_starttime;
    }

    public void setAm_starttime(String am_starttime) {
        this.am_starttime = am_starttime;
    }

    public String getAm_endtime() {
        return am_endtime;
    }

    public void setAm_endtime(String am_endtime) {
        this.am_endtime = am_endtime;
    }

    public String getPm_starttime() {
        return pm_starttime;
    }

    public void setPm_starttime(String pm_starttime) {
        this.pm_starttime = pm_starttime;
    }

    public String getPm_endtime() {
        return pm_endtime;
    }

    public void setPm_endtime(String pm_endtime) {
        this.pm_endtime = pm_endtime;
    }

    public String getStartweek() {
        return startweek;
    }

    public void setStartweek(String startweek) {
        this.startweek = startweek;
    }

    public String getEndweek() {
        return endweek;
    }

    public void setEndweek(String endweek) {
        this.endweek = endweek;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public int getFree_sign_num() {
        return free_sign_num;
    }

    public void setFree_sign_num(int free_sign_num) {
        this.free_sign_num = free_sign_num;
    }

    public String getSign_id() {
        return sign_id;
    }

    public void setSign_id(String sign_id) {
        this.sign_id = sign_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public boolean is_open() {
        return is_open;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    /**
     * Returns the stored list itself, so edits made through it change this configuration.
     */
    public List<DistanceAttendance> getPointData() {
        return pointData;
    }

    public void setPointData(List<DistanceAttendance> pointData) {
        this.pointData = pointData;
    }

    public List<WiFiAttendacne> getWifiData() {
        return wifiData;
    }

    public void setWifiData(List<WiFiAttendacne> wifiData) {
        this.wifiData = wifiData;
    }

    @Override
    public String toString() {
        // Prints the fields up to wifiData only. late, early, absenteeism, is_open_ignore and the
        // two ignore times are not included, so strings built from this method will not show them.
        // Null strings print as the text null, and each list prints through its elements' own
        // toString.
        return "Data_ClockSetting{" +
                "sign_id='" + sign_id + '\'' +
                ", enterp_id='" + enterp_id + '\'' +
                ", am_starttime='" + am_starttime + '\'' +
                ", am_endtime='" + am_endtime + '\'' +
                ", pm_starttime='" + pm_starttime + '\'' +
                ", pm_endtime='" + pm_endtime + '\'' +
                ", startweek='" + startweek + '\'' +
                ", endweek='" + endweek + '\'' +
                ", range='" + range + '\'' +
                ", sign_type=" + sign_type +
                ", free_sign_num=" + free_sign_num +
                ", is_open=" + is_open +
                ", pointData=" + pointData +
                ", wifiData=" + wifiData +
                '}';
    }

}
