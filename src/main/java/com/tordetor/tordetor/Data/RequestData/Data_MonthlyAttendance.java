/*
 * Monthly attendance in three parts. signData is a list of title and num summary pairs. signRecord
 * is a list of SignRecordBean days, each with a day-off flag and SignTimeBean entries holding time
 * text and an integer status. leaveRecord is a single object holding a title and a list of
 * strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_MonthlyAttendance {
    private List<SignDataBean> signData;
    private List<SignRecordBean> signRecord;
    /**
     * A single object rather than a list, so it is null, not empty, when unfilled.
     */
    private LeaveRecordBean leaveRecord;

    public List<SignDataBean> getSignData() {
        return signData;
    }

    public List<SignRecordBean> getSignRecord() {
        return signRecord;
    }

    public LeaveRecordBean getLeaveRecord() {
        return leaveRecord;
    }

    public static class SignDataBean {
        private String title;
        /**
         * Count kept as text.
         */
        private String num;

        public String getTitle() {
            return title;
        }

        public String getNum() {
            return num;
        }
    }

    public static class SignRecordBean {
        private String day;
        private boolean is_day_off;
        private List<SignTimeBean> signTime;

        public String getDay() {
            return day;
        }

        public boolean isIs_day_off() {
            return is_day_off;
        }

        public List<SignTimeBean> getSignTime() {
            return signTime;
        }

        public static class SignTimeBean {
            private String timeStr;
            /**
             * An integer code for each time entry; this class does not interpret its values.
             */
            private int status;

            public String getTimeStr() {
                return timeStr;
            }

            public int getStatus() {
                return status;
            }
        }
    }

    public static class LeaveRecordBean {
        private String title;
        private List<String> record;

        public String getTitle() {
            return title;
        }

        public List<String> getRecord() {
            return record;
        }
    }
}
