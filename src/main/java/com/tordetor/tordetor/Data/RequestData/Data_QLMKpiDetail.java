/*
 * Holds one KPI scoring record. It records whom the record concerns (query_id, enterp_id,
 * team_id), the period as separate int year and month values, an overall title and score, and a
 * list of KpiAssessmenItem rows with their own scores. Nothing here computes scoreNums from the
 * rows; the two are stored independently and can disagree. Every accessor simply stores or returns
 * the field.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_QLMKpiDetail {


    /**
     * scoreTitle : 总体评价
     * query_id : ddgasdfsadfsdd
     * enterp_id : 19
     * team_id : 92
     * years : 2017
     * month : 3
     * scoreNums : 2.3
     * checkList : [{"item_name":"事项1","item_desc":"员工完成该任务的具体描述，可自填","item_id":"","enter_score":3,"min_score":1,"max_score":5},{"item_name":"事项2","item_desc":"员工完成该任务的具体描述，可自填","item_id":"","enter_score":4,"min_score":1,"max_score":5}]
     */

    private String scoreTitle;

    private String query_id;

    private int enterp_id;

    private int team_id;

    private int years;

    /**
     * Held as an int with no range check, so any value set here is returned as is.
     */
    private int month;

    /**
     * Kept as a String such as 2.3, so comparing or averaging scores needs parsing first. A null
     * or non-numeric value only fails at that parse, not here.
     */
    private String scoreNums;

    private String list_id;

    private boolean is_display;

    /**
     * Reads null until set. The getter returns the stored list itself, so changes made through it
     * show up in this object.
     */
    private List<KpiAssessmenItem> checkList;

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    /**
     * Named after the field rather than isIs_display, matching the is_x() style of boolean
     * accessors used in Data_PersonalUserLogin.
     */
    public boolean is_display() {
        return is_display;
    }

    public void setIs_display(boolean is_display) {
        this.is_display = is_display;
    }

    public String getScoreTitle() {
        return scoreTitle;
    }

    public void setScoreTitle(String scoreTitle) {
        this.scoreTitle = scoreTitle;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public int getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public int getTeam_id() {
        return team_id;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public int getYears() {
        return years;
    }

    public void setYears(int years) {
        this.years = years;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public String getScoreNums() {
        return scoreNums;
    }

    public void setScoreNums(String scoreNums) {
        this.scoreNums = scoreNums;
    }

    public List<KpiAssessmenItem> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<KpiAssessmenItem> checkList) {
        this.checkList = checkList;
    }
}
