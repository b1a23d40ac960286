/*
 * Holds the detail of one leave or resignation request. One LeaveArrBean carries the request
 * fields, and a list carries the subject entries. Callers reach the request fields through
 * getLeaveArr and then that bean's own getters. Both members are held by reference and are null
 * until set.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 请假详细数据
 */

public class Data_LeaveDetail {

    private LeaveArrBean leaveArr;
    private List<SubjectArrBean> subjectArr;

    public LeaveArrBean getLeaveArr() {
        return leaveArr;
    }

    public void setLeaveArr(LeaveArrBean leaveArr) {
        this.leaveArr = leaveArr;
    }

    /**
     * Returns the stored list itself, not a copy, or null when unset.
     */
    public List<SubjectArrBean> getSubjectArr() {
        return subjectArr;
    }

    public void setSubjectArr(List<SubjectArrBean> subjectArr) {
        this.subjectArr = subjectArr;
    }

    /**
     * Static, so it can be created without an enclosing Data_LeaveDetail instance. Its fields
     * cover both the leave application and the resignation-only fields.
     */
    public static class LeaveArrBean {

        /**
         * The only int id in the bean. transfer_id and the status fields are Strings.
         */
        private int leave_id;
        private String types;
        private String addtime;
        /**
         * sq_status is text rather than an int code. Compare it as a string.
         */
        private String sq_status;
        private String duration;
        private String starttime;
        private String sq_endtime;
        private String sq_content;
        /**
         * Read by both is_withdraw() and isIs_withdraw(), which return the same value. It defaults
         * to false.
         */
        private boolean is_withdraw;
        private String realname;
        private String position;
        private String group_name;
        private String team_name;
        //离职相关字段
        private String lztypes;//离职类型：0解雇，1试用期离职，2辞职
        private String quitreason;//离职原因
        private String specific;//具体说明
        private String estimatetime;//预计离职时间
        private String lzcontent;//离职交接事项
        /**
         * An id kept as text. It is null when no handover person is set.
         */
        private String transfer_id;//交接人id

        public String getLztypes() {
            return lztypes;
        }

        public void setLztypes(String lztypes) {
            this.lztypes = lztypes;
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

        public String getEstimatetime() {
            return estimatetime;
        }

        public void setEstimatetime(String estimatetime) {
            this.estimatetime = estimatetime;
        }

        public String getLzcontent() {
            return lzcontent;
        }

        public void setLzcontent(String lzcontent) {
            this.lzcontent = lzcontent;
        }

        public String getTransfer_id() {
            return transfer_id;
        }

        public void setTransfer_id(String transfer_id) {
            this.transfer_id = transfer_id;
        }

        public boolean is_withdraw() {
            return is_withdraw;
        }

        public int getLeave_id() {
            return leave_id;
        }

        public void setLeave_id(int leave_id) {
            this.leave_id = leave_id;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getSq_status() {
            return sq_status;
        }

        public void setSq_status(String sq_status) {
            this.sq_status = sq_status;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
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

        public String getSq_content() {
            return sq_content;
        }

        public void setSq_content(String sq_content) {
            this.sq_content = sq_content;
        }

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

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public boolean isIs_withdraw() {
            return is_withdraw;
        }

        public void setIs_withdraw(boolean is_withdraw) {
            this.is_withdraw = is_withdraw;
        }
    }
}
