/*
 * Read-only log entry from one person: name, avatar, type, content, time and read count as text.
 * It also holds a list of evaluations in the nested EvaluateArrBean. Only an evaluation's
 * record_count can be changed after the object is built.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class StaffLogInfo {
    private String name;
    private String img_url;
    private String types;
    private String content;
    private String addtime;
    private String read_count;
    /**
     * May be null when no list was set; callers should check before iterating.
     */
    private List<EvaluateArrBean> evaluateArr;

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTypes() {
        return types;
    }

    public String getContent() {
        return content;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getRead_count() {
        return read_count;
    }

    public List<EvaluateArrBean> getEvaluateArr() {
        return evaluateArr;
    }

    /**
     * One evaluation of the log: author, grade, content and time, plus a record count and a flag.
     */
    public static class EvaluateArrBean {
        private String evaluate_id;
        private String realname;
        private String img_url;
        private String grade;
        private String content;
        private String addtime;
        private int record_count;
        private boolean is_record_log;

        public String getEvaluate_id() {
            return evaluate_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getGrade() {
            return grade;
        }

        public String getContent() {
            return content;
        }

        public String getAddtime() {
            return addtime;
        }

        public int getRecord_count() {
            return record_count;
        }

        /**
         * The only setter, so the count can be updated in place, for example after a new record is
         * added.
         */
        public void setRecord_count(int record_count) {
            this.record_count = record_count;
        }

        /**
         * Getter named after the field itself rather than with an is or get prefix.
         */
        public boolean is_record_log() {
            return is_record_log;
        }
    }
}
