/*
 * Carries a KPI check result: five boolean flags, query, enterprise, team and list ids, year and
 * month as text, a person summary, and two lists, one of KpiAssessmenItem and one of
 * SubjectArrBean. Everything is plain field storage. The flags is_operation, is_General,
 * is_approval and is_oneself each have both a short is_x() reader and an isIs_x() reader that
 * return the same field, while is_news has only is_news().
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_CheckKPI {
    private boolean is_operation;
    private boolean is_General;
    private boolean is_approval;
    private boolean is_oneself;
    private String query_id;
    private String enterp_id;
    private String team_id;
    /**
     * years and month are stored as strings, so comparing them compares text: for example "9"
     * sorts after "10" unless callers parse or pad the values.
     */
    private String years;
    private String month;
    private UserArrBean userArr;
    /**
     * checkList and checkArr hold different element types, and each setter replaces the whole list
     * reference rather than merging into it.
     */
    private List<KpiAssessmenItem> checkList;
    private List<SubjectArrBean> checkArr;
    private String list_id;
    private boolean is_news;

    /**
     * The only reader for is_news; unlike the other flags, it has no isIs_news variant.
     */
    public boolean is_news() {
        return is_news;
    }

    public void setIs_news(boolean is_news) {
        this.is_news = is_news;
    }

    /**
     * This reader and isIs_operation() below return the same field, so either can be used and both
     * always agree.
     */
    public boolean is_operation() {
        return is_operation;
    }

    public boolean is_General() {
        return is_General;
    }

    public boolean is_approval() {
        return is_approval;
    }

    public boolean is_oneself() {
        return is_oneself;
    }

    public String getList_id() {
        return list_id;
    }

    public void setList_id(String list_id) {
        this.list_id = list_id;
    }

    public boolean isIs_operation() {
        return is_operation;
    }

    public void setIs_operation(boolean is_operation) {
        this.is_operation = is_operation;
    }

    public boolean isIs_General() {
        return is_General;
    }

    public void setIs_General(boolean is_General) {
        this.is_General = is_General;
    }

    public boolean isIs_approval() {
        return is_approval;
    }

    public void setIs_approval(boolean is_approval) {
        this.is_approval = is_approval;
    }

    public boolean isIs_oneself() {
        return is_oneself;
    }

    public void setIs_oneself(boolean is_oneself) {
        this.is_oneself = is_oneself;
    }

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getTeam_id() {
        return team_id;
    }

    public void setTeam_id(String team_id) {
        this.team_id = team_id;
    }

    public String getYears() {
        return years;
    }

    public void setYears(String years) {
        this.years = years;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public UserArrBean getUserArr() {
        return userArr;
    }

    public void setUserArr(UserArrBean userArr) {
        this.userArr = userArr;
    }

    public List<KpiAssessmenItem> getCheckList() {
        return checkList;
    }

    public void setCheckList(List<KpiAssessmenItem> checkList) {
        this.checkList = checkList;
    }

    public List<SubjectArrBean> getCheckArr() {
        return checkArr;
    }

    public void setCheckArr(List<SubjectArrBean> checkArr) {
        this.checkArr = checkArr;
    }


    /**
     * A separate class from Data_CCInfo.UserArrBean even though the simple name matches. This one
     * holds scorenums and img_url instead of team and group names, so imports must name the right
     * outer class.
     */
    public static class UserArrBean {
        private String realname;
        private String position;
        /**
         * scorenums is stored as text, so any numeric use needs a parse and a fallback for null or
         * non-numeric values.
         */
        private String scorenums;
        private String img_url;

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getScorenums() {
            return scorenums;
        }

        public void setScorenums(String scorenums) {
            this.scorenums = scorenums;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
