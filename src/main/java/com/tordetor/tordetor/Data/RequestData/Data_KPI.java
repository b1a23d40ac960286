/*
 * Holds the KPI summary shown on the home page item for one team and company. It keeps three int
 * counters, a double kpiNums and a set of boolean permission and state flags. Every field is
 * private and changed only by its setter, with no checks, so unset counters read as 0 and unset
 * flags as false. is_setupKpi, is_lookKpiList and is_checkKpiList each have two getters that
 * return the same field. The other flags have one getter each.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 显示在主页的Item数据
 */

public class Data_KPI {

    private String team_id;
    private String enterp_id;
    /**
     * monthNums, checkNums and approvalNums are plain ints with no bounds or relation enforced
     * between them.
     */
    private int monthNums;
    private int checkNums;
    private int approvalNums;
    private boolean is_Kpisetpowers;
    private boolean is_lastmonthOperation;

    public int getMonthNums() {
        return monthNums;
    }

    public void setMonthNums(int monthNums) {
        this.monthNums = monthNums;
    }

    public int getCheckNums() {
        return checkNums;
    }

    public void setCheckNums(int checkNums) {
        this.checkNums = checkNums;
    }

    public int getApprovalNums() {
        return approvalNums;
    }

    public void setApprovalNums(int approvalNums) {
        this.approvalNums = approvalNums;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    /**
     * Only this is_-style getter exists for is_Kpisetpowers. There is no isIs_ form, and the same
     * goes for is_lastmonthOperation and is_kpiOpen.
     */
    public boolean is_Kpisetpowers() {
        return is_Kpisetpowers;
    }

    public void setIs_Kpisetpowers(boolean is_Kpisetpowers) {
        this.is_Kpisetpowers = is_Kpisetpowers;
    }

    public boolean is_lastmonthOperation() {
        return is_lastmonthOperation;
    }

    public void setIs_lastmonthOperation(boolean is_lastmonthOperation) {
        this.is_lastmonthOperation = is_lastmonthOperation;
    }

    private boolean is_setupKpi;
    private boolean is_lookKpiList;
    private boolean is_checkKpiList;
    private boolean is_kpiOpen;

    /**
     * Returns the same field as isIs_setupKpi below, so either name gives the same value. The
     * lookKpiList and checkKpiList pairs work the same way.
     */
    public boolean is_setupKpi() {
        return is_setupKpi;
    }

    public boolean is_lookKpiList() {
        return is_lookKpiList;
    }

    public boolean is_checkKpiList() {
        return is_checkKpiList;
    }

    public boolean is_kpiOpen() {
        return is_kpiOpen;
    }

    public void setIs_kpiOpen(boolean is_kpiOpen) {
        this.is_kpiOpen = is_kpiOpen;
    }

    public boolean isIs_setupKpi() {
        return is_setupKpi;
    }

    public void setIs_setupKpi(boolean is_setupKpi) {
        this.is_setupKpi = is_setupKpi;
    }

    public boolean isIs_lookKpiList() {
        return is_lookKpiList;
    }

    public void setIs_lookKpiList(boolean is_lookKpiList) {
        this.is_lookKpiList = is_lookKpiList;
    }

    public boolean isIs_checkKpiList() {
        return is_checkKpiList;
    }

    public void setIs_checkKpiList(boolean is_checkKpiList) {
        this.is_checkKpiList = is_checkKpiList;
    }

    /**
     * The only decimal value in this class. It is a double, while the other counts are ints.
     */
    private double kpiNums;

    public double getKpiNums() {
        return kpiNums;
    }

    public void setKpiNums(double kpiNums) {
        this.kpiNums = kpiNums;
    }
}
