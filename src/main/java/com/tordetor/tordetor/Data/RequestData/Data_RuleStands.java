/*
 * Mutable pair of a rule id and a rule name; unlike most classes here, both fields have setters.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_RuleStands {
    private String rule_id;
    private String rule_name;

    public String getRule_id() {
        return rule_id;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public String getRule_name() {
        return rule_name;
    }

    public void setRule_name(String rule_name) {
        this.rule_name = rule_name;
    }
}
