/*
 * Carries clock-record results: a currentTime string plus a list of RecordsBean, each describing
 * one record. getRecords hands back the stored list itself, so changes a caller makes to it show
 * in this object.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

/**
 * 请求补卡记录返回的数据
 */
public class Data_Motify_clockRecord {
    private String currentTime;
    private List<RecordsBean> records;

    public String getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Stores the given list as records; it is the only writer of that field, and getRecords reads
     * it.
     */
    public void setSecords(List<RecordsBean> records) {
        this.records = records;
    }

    @Override
    public String toString() {
        return "Data_Motify_clockRecord{" +
                "currentTime='" + currentTime + '\'' +
                ", records=" + records +
                '}';
    }

    /**
     * Static nested, so instances can be created without a Data_Motify_clockRecord.
     */
    public static class RecordsBean {
        /**
         * sign_id : 6
         * addtime : 1515167384
         * is_btn : true
         * time : 07-15 20:23
         * status : 1
         * query_id : 1
         */
        /**
         * 打卡编号
         */
        private String sign_id;
        /**
         * addtime and edittime are held as text, not numbers; this class neither parses nor checks
         * them.
         */
        private String addtime;
        private String edittime;
        private boolean is_btn;
        private String time;
        /**
         * status, sign_id and query_id are Strings even when they hold digits, so comparisons must
         * use equals rather than ==, and numeric checks need parsing.
         */
        private String status;
        private String query_id;

        public String getEdittime() {
            return edittime;
        }

        public void setEdittime(String edittime) {
            this.edittime = edittime;
        }

        public String getQuery_id() {
            return query_id;
        }

        public void setQuery_id(String query_id) {
            this.query_id = query_id;
        }

        /**
         * Reader for is_btn; no setter is declared, so code using only this class's methods sees
         * the default false.
         */
        public boolean is_btn() {
            return is_btn;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSign_id() {
            return sign_id;
        }

        public void setSign_id(String sign_id) {
            this.sign_id = sign_id;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }


        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        @Override
        public String toString() {
            return "RecordsBean{" +
                    "sign_id='" + sign_id + '\'' +
                    ", addtime='" + addtime + '\'' +
                    ", is_btn=" + is_btn +
                    ", time='" + time + '\'' +
                    ", status='" + status + '\'' +
                    ", query_id='" + query_id + '\'' +
                    '}';
        }
    }

}
