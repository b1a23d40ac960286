/*
 * Holds a title and a rule name with a list of DataBean people, each with query id, rule id, name,
 * position and image.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_Hasclock {
    private String title;
    private String rule_name;
    private List<DataBean> data;

    public String getTitle() {
        return title;
    }

    public String getRule_name() {
        return rule_name;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each entry carries its own rule_id, separate from the outer rule_name, so nothing here ties
     * the two together.
     */
    public static class DataBean {
        private String query_id;
        private String rule_id;
        private String realname;
        private String position;
        private String img;

        public String getQuery_id() {
            return query_id;
        }

        public String getRule_id() {
            return rule_id;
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
    }
}
