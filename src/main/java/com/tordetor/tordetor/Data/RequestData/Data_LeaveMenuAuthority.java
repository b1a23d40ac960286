/*
 * Holds the flags that decide which leave and resignation menu entries to show, plus two int
 * counts. Every field is private with plain getters and setters and no checks. Unset flags read as
 * false and unset counts as 0.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 是否有审批的请假菜单权限
 */

public class Data_LeaveMenuAuthority {
    /**
     * is_Ccnums and is_Subjectnums are int counts despite the is_ prefix. Read them with
     * getIs_Ccnums and getIs_Subjectnums, not as booleans.
     */
    private int is_Ccnums;
    private int is_Subjectnums;

    // 是否显示 请假审批
    private boolean is_leavelist;
    // 是否显示 请假申请
    private boolean is_leaveApply;
    // 是否显示 我的申请

    private boolean is_myApply;
    // 是否显示 我的主题
    private boolean is_mysubject;
    // 是否显示 抄送我的
    private boolean is_cctome;
    // 是否显示 请假记录
    private boolean is_leaverecord;
    //是否显示离职申请
    private boolean is_quitApply;

    //离职记录
    private boolean is_quitrecord;

    public int getIs_Subjectnums() {
        return is_Subjectnums;
    }

    public void setIs_Subjectnums(int is_Subjectnums) {
        this.is_Subjectnums = is_Subjectnums;
    }

    public int getIs_Ccnums() {
        return is_Ccnums;
    }

    public void setIs_Ccnums(int is_Ccnums) {
        this.is_Ccnums = is_Ccnums;
    }

    /**
     * is_leavelist has only this getter. The flags from is_leaveApply through is_leaverecord also
     * have an isIs_ getter that returns the same field.
     */
    public boolean is_leavelist() {
        return is_leavelist;
    }

    public void setIs_leavelist(boolean is_leavelist) {
        this.is_leavelist = is_leavelist;
    }

    public boolean is_leaveApply() {
        return is_leaveApply;
    }

    public boolean is_myApply() {
        return is_myApply;
    }

    public boolean is_mysubject() {
        return is_mysubject;
    }

    public boolean is_cctome() {
        return is_cctome;
    }

    public boolean is_leaverecord() {
        return is_leaverecord;
    }

    /**
     * is_quitApply and is_quitrecord have a single getter each. There is no isIs_ form of either.
     */
    public boolean is_quitApply() {
        return is_quitApply;
    }

    public void setIs_quitApply(boolean is_quitApply) {
        this.is_quitApply = is_quitApply;
    }

    public boolean is_quitrecord() {
        return is_quitrecord;
    }

    public void setIs_quitrecord(boolean is_quitrecord) {
        this.is_quitrecord = is_quitrecord;
    }

    /**
     * Reads the same field as is_leaveApply() above, so both calls always agree.
     */
    public boolean isIs_leaveApply() {
        return is_leaveApply;
    }

    public void setIs_leaveApply(boolean is_leaveApply) {
        this.is_leaveApply = is_leaveApply;
    }

    public boolean isIs_myApply() {
        return is_myApply;
    }

    public void setIs_myApply(boolean is_myApply) {
        this.is_myApply = is_myApply;
    }

    public boolean isIs_mysubject() {
        return is_mysubject;
    }

    public void setIs_mysubject(boolean is_mysubject) {
        this.is_mysubject = is_mysubject;
    }

    public boolean isIs_cctome() {
        return is_cctome;
    }

    public void setIs_cctome(boolean is_cctome) {
        this.is_cctome = is_cctome;
    }

    public boolean isIs_leaverecord() {
        return is_leaverecord;
    }

    public void setIs_leaverecord(boolean is_leaverecord) {
        this.is_leaverecord = is_leaverecord;
    }
}
