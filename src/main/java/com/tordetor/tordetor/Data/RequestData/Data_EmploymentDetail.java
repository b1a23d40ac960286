/*
 * Gathers one employment record from seven sections, each reached through its own getter. infoData
 * holds the employer and the period. signData, logPjData and rewardsData hold tallies,
 * dimissionPjData holds a content text with its pj_time, kpiList holds kpiNums, and matePjData
 * holds its own section. Every count is a String, so callers must parse it before doing
 * arithmetic. SignDataBean, LogPjDataBean, RewardsDataBean, DimissionPjDataBean and kpiList each
 * carry a type string besides their values.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_EmploymentDetail {
    private InfoDataBean infoData;
    private SignDataBean signData;
    private LogPjDataBean logPjData;
    private RewardsDataBean rewardsData;
    private DimissionPjDataBean dimissionPjData;
    /**
     * The field and its type share the name kpiList; Java keeps field and type names apart, so the
     * declaration resolves to the nested static class.
     */
    private kpiList kpiList;
    /**
     * Unlike the other six sections, this field's type is not a nested class of
     * Data_EmploymentDetail.
     */
    private MatePjDataBean matePjData;

    public InfoDataBean getInfoData() {
        return infoData;
    }

    public SignDataBean getSignData() {
        return signData;
    }

    public LogPjDataBean getLogPjData() {
        return logPjData;
    }

    public RewardsDataBean getRewardsData() {
        return rewardsData;
    }

    public DimissionPjDataBean getDimissionPjData() {
        return dimissionPjData;
    }

    public kpiList getKpiList() {
        return kpiList;
    }

    public MatePjDataBean getMatePjData() {
        return matePjData;
    }

    /**
     * Employer and period section: query and enterprise ids, names, mark, and two separate time
     * pairs, starttime/endtime and s_time/e_time.
     */
    public static class InfoDataBean {
        private String query_id;
        private String enterp_id;
        private String enterp_name;
        private String team_name;
        private String mark;
        private String starttime;
        private String endtime;
        private String s_time;
        private String e_time;

        public String getQuery_id() {
            return query_id;
        }

        public String getEnterp_id() {
            return enterp_id;
        }

        public String getEnterp_name() {
            return enterp_name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public String getMark() {
            return mark;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }

        public String getS_time() {
            return s_time;
        }

        public String getE_time() {
            return e_time;
        }
    }

    /**
     * Late, early, absent and leave counts, each a String; for example, "3" + "2" gives "32", not
     * 5, so parse the values before summing.
     */
    public static class SignDataBean {
        private String type;
        private String lateCount;
        private String earlyCount;
        private String absentCount;
        private String leaveCount;

        public String getType() {
            return type;
        }

        public String getLateCount() {
            return lateCount;
        }

        public String getEarlyCount() {
            return earlyCount;
        }

        public String getAbsentCount() {
            return absentCount;
        }

        public String getLeaveCount() {
            return leaveCount;
        }
    }

    /**
     * Log totals: logTotal, logPjTotal, praiseTotal and poorRatingTotal, all strings.
     */
    public static class LogPjDataBean {
        private String type;
        private String logTotal;
        private String logPjTotal;
        private String praiseTotal;
        private String poorRatingTotal;

        public String getType() {
            return type;
        }

        public String getLogTotal() {
            return logTotal;
        }

        public String getLogPjTotal() {
            return logPjTotal;
        }

        public String getPraiseTotal() {
            return praiseTotal;
        }

        public String getPoorRatingTotal() {
            return poorRatingTotal;
        }
    }

    /**
     * Award, punish and promotion counts plus SMCount; the getter getSMCount matches the
     * capitalized field name.
     */
    public static class RewardsDataBean {
        private String type;
        private String awardCount;
        private String punishCount;
        private String promotionCount;
        private String SMCount;

        public String getType() {
            return type;
        }

        public String getAwardCount() {
            return awardCount;
        }

        public String getPunishCount() {
            return punishCount;
        }

        public String getPromotionCount() {
            return promotionCount;
        }

        public String getSMCount() {
            return SMCount;
        }
    }

    /**
     * Holds a single content text with its pj_time, not a list of entries.
     */
    public static class DimissionPjDataBean {
        private String type;
        private String content;
        private String pj_time;

        public String getType() {
            return type;
        }

        public String getContent() {
            return content;
        }

        public String getPj_time() {
            return pj_time;
        }
    }

    /**
     * Lower-case class name; kpiNums is a count kept as text, paired with query_id.
     */
    public static class kpiList {
        private String type;
        private String query_id;
        private String kpiNums;

        public String getType() {
            return type;
        }

        public String getQuery_id() {
            return query_id;
        }

        public String getKpiNums() {
            return kpiNums;
        }
    }
}
