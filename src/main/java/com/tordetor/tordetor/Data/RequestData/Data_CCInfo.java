/*
 * Holds one record made of a subject flag and id, a person block, a leave block and a list of
 * SubjectArrBean entries, with plain getters and setters and no logic of its own. The nested
 * UserArrBean and LeaveArrBean classes are static, so callers create and fill them separately and
 * attach them through setUserArr and setLeaveArr. Every setter stores the reference it is given
 * and every getter returns that same reference, so nothing here copies, checks or parses a value.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_CCInfo {
    /**
     * Defaults to false, and subject_id defaults to 0, until a setter runs, so a fresh instance
     * cannot tell an unset value from a real false or 0.
     */
    private boolean is_subject;
    private int subject_id;
    /**
     * Stays null until setUserArr is called, so callers reading nested names must check for null
     * first; leaveArr behaves the same way.
     */
    private UserArrBean userArr;
    private LeaveArrBean leaveArr;
    /**
     * The list object is shared with whoever passed it in, so adding to the list returned by
     * getSubjectArr also changes this record.
     */
    private List<SubjectArrBean> subjectArr;

    /**
     * Named as is plus the property name is_subject, following the bean pattern; renaming it
     * changes the accessor that callers use.
     */
    public boolean isIs_subject() {
        return is_subject;
    }

    public void setIs_subject(boolean is_subject) {
        this.is_subject = is_subject;
    }

    public int getSubject_id() {
        return subject_id;
    }

    public void setSubject_id(int subject_id) {
        this.subject_id = subject_id;
    }

    public UserArrBean getUserArr() {
        return userArr;
    }

    public void setUserArr(UserArrBean userArr) {
        this.userArr = userArr;
    }

    public LeaveArrBean getLeaveArr() {
        return leaveArr;
    }

    public void setLeaveArr(LeaveArrBean leaveArr) {
        this.leaveArr = leaveArr;
    }

    public List<SubjectArrBean> getSubjectArr() {
        return subjectArr;
    }

    public void setSubjectArr(List<SubjectArrBean> subjectArr) {
        this.subjectArr = subjectArr;
    }

    /**
     * Static nested, so it can be built with new Data_CCInfo.UserArrBean() without an outer
     * instance. Data_CheckKPI has its own UserArrBean with different fields, so code that uses
     * both must qualify the name with the outer class.
     */
    public static class UserArrBean {
        private String realname;
        private String position;
        private String team_name;
        private String group_name;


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

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }
    }

    /**
     * All thirteen fields, including time-like ones such as starttime, sq_endtime, addtime and
     * estimatetime, are kept as raw strings. Nothing here checks their format, so callers must
     * convert them and handle null or empty text themselves.
     */
    public static class LeaveArrBean {
        private String types;
        private String sq_status;
        private String starttime;
        private String sq_endtime;
        /**
         * duration is a String, not a number, so any arithmetic on it needs an explicit parse, and
         * that parse can fail.
         */
        private String duration;
        private String sq_content;
        private String lztypes;
        private String lzcontent;
        private String addtime;
        /**
         * transfer_id is text, unlike subject_id in the outer class, which is an int.
         */
        private String transfer_id;
        private String quitreason;
        private String estimatetime;
        private String specific;

        /**
         * The accessors are grouped in a different order from the fields above, and that order has
         * no effect on behaviour.
         */
        public String getLztypes() {
            return lztypes;
        }

        public void setLztypes(String lztypes) {
            this.lztypes = lztypes;
        }

        public String getEstimatetime() {
            return estimatetime;
        }

        public void setEstimatetime(String estimatetime) {
            this.estimatetime = estimatetime;
        }

        public String getQuitreason() {
            return quitreason;
        }

        public void setQuitreason(String quitreason) {
            this.quitreason = quitreason;
        }

        public String getSpecific() {
            return specific;
        }

        public void setSpecific(String specific) {
            this.specific = specific;
        }

        public String getTransfer_id() {
            return transfer_id;
        }

        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }

        public String getLzcontent() {
            return lzcontent;
        }

        public void setLzcontent(String lzcontent) {
            this.lzcontent = lzcontent;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getSq_status() {
            return sq_status;
        }

        public void setSq_status(String sq_status) {
            this.sq_status = sq_status;
        }

        public String getStarttime() {
            return starttime;
        }

        public void setStarttime(String starttime) {
            this.starttime = starttime;
        }

        public String getSq_endtime() {
            return sq_endtime;
        }

        public void setSq_endtime(String sq_endtime) {
            this.sq_endtime = sq_endtime;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getSq_content() {
            return sq_content;
        }

        public void setSq_content(String sq_content) {
            this.sq_content = sq_content;
        }
    }
}
