/*
 * Holds one application detail in two parts. listArr is a single ListArrBean with the applicant's
 * name, position, team, group, addtime, signtypes, fillcardDays, fillcardHour, content and
 * statestr. checkArr is a list of CheckArrBean entries. The two flags is_examine and is_withdraw
 * sit beside these parts. Every field is read-only, and nothing in this class fills any of them.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.util.List;

public class Data_BKApplyDetail {
    /**
     * Both booleans default to false when unfilled; their getters use the doubled isIs_ prefix.
     */
    private boolean is_examine;
    private boolean is_withdraw;
    /**
     * Despite its name, listArr holds a single object, not a list; checkArr is the list.
     */
    private ListArrBean listArr;
    private List<CheckArrBean> checkArr;

    public boolean isIs_examine() {
        return is_examine;
    }

    public boolean isIs_withdraw() {
        return is_withdraw;
    }

    public ListArrBean getListArr() {
        return listArr;
    }

    public List<CheckArrBean> getCheckArr() {
        return checkArr;
    }

    /**
     * Applicant-side fields, all strings, so day and hour values are kept as text rather than
     * parsed types.
     */
    public static class ListArrBean {
        private String realname;
        private String position;
        private String team_name;
        private String group_name;
        private String addtime;
        private String signtypes;
        private String fillcardDays;
        private String fillcardHour;
        private String content;
        private String statestr;

        public String getRealname() {
            return realname;
        }

        public String getPosition() {
            return position;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getGroup_name() {
            return group_name;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getSigntypes() {
            return signtypes;
        }

        public String getFillcardDays() {
            return fillcardDays;
        }

        public String getFillcardHour() {
            return fillcardHour;
        }

        public String getContent() {
            return content;
        }

        public String getStatestr() {
            return statestr;
        }
    }

    /**
     * One entry in checkArr, holding sp_realname, content and endtime, with a raw status string
     * alongside a separate statusStr string.
     */
    public static class CheckArrBean {
        private String subject_id;
        private String sp_realname;
        private String content;
        private String endtime;
        private String status;
        private String statusStr;

        public String getSubject_id() {
            return subject_id;
        }

        public String getSp_realname() {
            return sp_realname;
        }

        public String getContent() {
            return content;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusStr() {
            return statusStr;
        }
    }
}
