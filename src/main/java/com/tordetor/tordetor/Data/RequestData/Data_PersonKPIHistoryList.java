/*
 * Holds a year range as the integers startyear and endyear, plus a list of ListArrBean rows, each
 * with query id, title, years, month and score as strings.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_PersonKPIHistoryList {
    /**
     * Nothing here orders or validates the two years; callers get exactly the stored values.
     */
    private int startyear;
    private int endyear;
    private List<ListArrBean> listArr;

    public int getStartyear() {
        return startyear;
    }

    public int getEndyear() {
        return endyear;
    }

    public List<ListArrBean> getListArr() {
        return listArr;
    }

    public static class ListArrBean {
        private String query_id;
        private String title;
        private String years;
        private String month;
        /**
         * Score is a string here, unlike the integer score in Data_KPIPeople.
         */
        private String score;

        public String getQuery_id() {
            return query_id;
        }

        public String getTitle() {
            return title;
        }

        public String getYears() {
            return years;
        }

        public String getMonth() {
            return month;
        }

        public String getScore() {
            return score;
        }
    }
}
