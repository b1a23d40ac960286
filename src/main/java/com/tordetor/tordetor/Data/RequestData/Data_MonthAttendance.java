/*
 * Holds one month's attendance figures as eleven int fields, all starting at 0 because there is no
 * constructor. Each field has a matching getter and setter, and nothing here computes, totals or
 * checks any value.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_MonthAttendance {
    private int cq_days;
    /**
     * cq_hours and cq_hours_minute are stored separately and never combined here. A caller wanting
     * one total must join them itself, and no rule in this class keeps the minute value below 60.
     */
    private int cq_hours;
    private int cq_hours_minute;
    private int leavenum;
    private int earlynum;
    private int latenum;
    /**
     * Negative values are stored as given, since the setters do not check range.
     */
    private int lacknum;
    private int absentnum;
    private int leave_days;
    /**
     * overtime and overtime_minute are split the same way as the hours pair above and likewise
     * left exactly as given.
     */
    private int overtime;
    private int overtime_minute;

    public int getOvertime() {
        return overtime;
    }

    public void setOvertime(int overtime) {
        this.overtime = overtime;
    }

    public int getOvertime_minute() {
        return overtime_minute;
    }

    public void setOvertime_minute(int overtime_minute) {
        this.overtime_minute = overtime_minute;
    }

    public int getCq_hours() {
        return cq_hours;
    }

    public void setCq_hours(int cq_hours) {
        this.cq_hours = cq_hours;
    }

    public int getCq_hours_minute() {
        return cq_hours_minute;
    }

    public void setCq_hours_minute(int cq_hours_minute) {
        this.cq_hours_minute = cq_hours_minute;
    }

    public int getCq_days() {
        return cq_days;
    }

    public void setCq_days(int cq_days) {
        this.cq_days = cq_days;
    }

    public int getLeavenum() {
        return leavenum;
    }

    public void setLeavenum(int leavenum) {
        this.leavenum = leavenum;
    }

    public int getEarlynum() {
        return earlynum;
    }

    public void setEarlynum(int earlynum) {
        this.earlynum = earlynum;
    }

    public int getLatenum() {
        return latenum;
    }

    public void setLatenum(int latenum) {
        this.latenum = latenum;
    }

    public int getAbsentnum() {
        return absentnum;
    }

    public void setAbsentnum(int absentnum) {
        this.absentnum = absentnum;
    }

    public int getLeave_days() {
        return leave_days;
    }

    public void setLeave_days(int leave_days) {
        this.leave_days = leave_days;
    }

    public int getLacknum() {
        return lacknum;
    }

    public void setLacknum(int lacknum) {
        this.lacknum = lacknum;
    }
}
