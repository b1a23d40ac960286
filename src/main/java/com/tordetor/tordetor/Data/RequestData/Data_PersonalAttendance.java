/*
 * Holds an attendance reply made of a type string and a list of entries, each holding a sign date
 * and a sign time as separate strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_PersonalAttendance {
    private String type;
    private List<DataBean> data;

    public String getType() {
        return type;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Date and time are kept apart as text, so callers must join or parse them themselves.
         */
        private String signDate;
        private String signTime;

        public String getSignDate() {
            return signDate;
        }

        public String getSignTime() {
            return signTime;
        }
    }
}
