/*
 * Carries the rule id returned for a sign-in/sign-out rule, kept as a string and passed through
 * unchanged.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * 创建签到签退规则  data
 */

public class Data_EditSignStand {

    /**
     * rule_id : 1
     */

    private String rule_id;

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }
}
