/*
 * Holds five int attendance counts for the current day with plain accessors. Nothing here checks
 * that the parts add up to staffCount. In the sample, signnum 2 plus nosignnum 1 gives 3 against a
 * staffCount of 5, so the counts are simply stored as given.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 当日打卡记录数据
 */
public class Data_TodaySignRecord {

    /**
     * earlynum : 1
     * latenum : 1
     * nosignnum : 1
     * signnum : 2
     * staffCount : 5
     */
    // 早退人数
    private int earlynum;
    // 迟到人数
    private int latenum;
    // 未打卡人数
    private int nosignnum;
    // 已打卡人数
    private int signnum;
    // 总计
    private int staffCount;

    /**
     * Each count reads 0 until set, and no setter rejects a negative value.
     */
    public int getSignnum() {
        return signnum;
    }

    public void setSignnum(int signnum) {
        this.signnum = signnum;
    }

    public int getNosignnum() {
        return nosignnum;
    }

    public void setNosignnum(int nosignnum) {
        this.nosignnum = nosignnum;
    }

    public int getStaffCount() {
        return staffCount;
    }

    public void setStaffCount(int staffCount) {
        this.staffCount = staffCount;
    }

    public int getLatenum() {
        return latenum;
    }

    public void setLatenum(int latenum) {
        this.latenum = latenum;
    }

    public int getEarlynum() {
        return earlynum;
    }

    public void setEarlynum(int earlynum) {
        this.earlynum = earlynum;
    }

}
