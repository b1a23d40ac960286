/*
 * Carries the extra data attached to a push notification: an int type plus a nested TxtBean
 * holding a title and a set of optional ids. The sample fills only title, list_id, invite_id and
 * egress_id, and fields that are never set keep null or 0. Nothing here branches on type; the
 * class only stores and returns values.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 推送通知附加数据  data
 */
public class Data_Extra_Notification {

    /**
     * type : 3
     * txt : {"title":"批文","list_id":"3","invite_id":"2","egress_id":"3"}
     */

    private int type;
    /**
     * txt is a nested object, matching the sample, where txt is a JSON object rather than a
     * string.
     */
    private TxtBean txt;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public TxtBean getTxt() {
        return txt;
    }

    public void setTxt(TxtBean txt) {
        this.txt = txt;
    }

    /**
     * Static nested, so a TxtBean can be built on its own without an outer instance.
     */
    public static class TxtBean {
        /**
         * title : 批文
         * list_id : 3
         * invite_id : 2
         * egress_id : 3
         */

        private String title;
        private String list_id;
        private String invite_id;
        private String egress_id;
        /**
         * types here is a String, while the outer type is an int, so comparing the two needs a
         * conversion.
         */
        private String types;
        private String capital_id;
        /**
         * task_id, tasktype and query_id are ints that default to 0, while the other ids are
         * Strings that default to null, so a check for a missing id differs by field.
         */
        private int task_id;
        private int tasktype;
        private String notice_id;
        private String enterp_id;
        private String subject_id;
        private int query_id;
        private String leave_id;

        public String getTitle() {
            return title;
        }

        public String getTypes() {
            return types;
        }

        public void setTypes(String types) {
            this.types = types;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getCapital_id() {
            return capital_id;
        }

        public void setCapital_id(String capital_id) {
            this.capital_id = capital_id;
        }

        public String getEnterp_id() {
            return enterp_id;
        }

        public void setEnterp_id(String enterp_id) {
            this.enterp_id = enterp_id;
        }

        public String getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(String invite_id) {
            this.invite_id = invite_id;
        }

        public String getNotice_id() {
            return notice_id;
        }

        public void setNotice_id(String notice_id) {
            this.notice_id = notice_id;
        }

        public int getTasktype() {
            return tasktype;
        }

        public void setTasktype(int tasktype) {
            this.tasktype = tasktype;
        }

        public int getTask_id() {
            return task_id;
        }

        public void setTask_id(int task_id) {
            this.task_id = task_id;
        }

        public String getEgress_id() {
            return egress_id;
        }

        public void setEgress_id(String egress_id) {
            this.egress_id = egress_id;
        }

        /**
         * Returns 0 when no query id was set, which cannot be told apart from a real id of 0.
         */
        public int getQuery_id() {
            return query_id;
        }

        public void setQuery_id(int query_id) {
            this.query_id = query_id;
        }

        public String getSubject_id() {
            return subject_id;
        }

        public void setSubject_id(String subject_id) {
            this.subject_id = subject_id;
        }

        public String getLeave_id() {
            return leave_id;
        }

        public void setLeave_id(String leave_id) {
            this.leave_id = leave_id;
        }
    }
}
