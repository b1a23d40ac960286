/*
 * Holds a title, a total kept as text, an integer state, an is_btn flag and a list of DataBean
 * rows, each with user id, name, position, image, num and an integer status.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_HistoryStatistics {
    private String title;
    /**
     * A String that is never recomputed from data, so summing or comparing it needs parsing.
     */
    private String total;
    private int state;
    private boolean is_btn;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public String getTotal() {
        return total;
    }

    public int getState() {
        return state;
    }

    public boolean is_btn() {
        return is_btn;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String user_id;
        private String realname;
        private String position;
        private String img;
        /**
         * Per-row value kept as text, separate from the integer status.
         */
        private String num;
        private int status;

        public String getUser_id() {
            return user_id;
        }

        public String getRealname() {
            return realname;
        }

        public String getPosition() {
            return position;
        }

        public String getImg() {
            return img;
        }

        public String getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }
    }
}
