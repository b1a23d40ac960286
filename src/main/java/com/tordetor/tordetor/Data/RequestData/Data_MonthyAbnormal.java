/*
 * Read-only abnormal attendance row: sign_id, user_id, rule_id, rule_name, addtime, week and num,
 * all strings, so num needs parsing before numeric use.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_MonthyAbnormal {
    private String sign_id;
    private String user_id;
    private String rule_id;
    private String rule_name;
    private String addtime;
    private String week;
    private String num;

    public String getSign_id() {
        return sign_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getRule_id() {
        return rule_id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getWeek() {
        return week;
    }

    public String getNum() {
        return num;
    }
}
