/*
 * Read-only interview details: enterp_name, posi_name, salary, workyears, education,
 * interviewtime, address, contacts and mobile, plus two EvaluationDetails objects.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_InterViewDetail {
    private String enterp_name;
    private String posi_name;
    /**
     * Salary and workyears are free text, so any range or unit is whatever was stored.
     */
    private String salary;
    private String workyears;
    private String education;
    private String interviewtime;
    private String address;
    private String contacts;
    private String mobile;
    /**
     * Both evaluation fields share the EvaluationDetails type and differ only by their bole_ and
     * qlm_ prefixes; each is null when unfilled, so check it before use.
     */
    private EvaluationDetails bole_EvaluateArr;
    private EvaluationDetails qlm_EvaluateArr;

    public String getEnterp_name() {
        return enterp_name;
    }

    public String getPosi_name() {
        return posi_name;
    }

    public String getSalary() {
        return salary;
    }

    public String getWorkyears() {
        return workyears;
    }

    public String getEducation() {
        return education;
    }

    public String getInterviewtime() {
        return interviewtime;
    }

    public String getAddress() {
        return address;
    }

    public String getContacts() {
        return contacts;
    }

    public String getMobile() {
        return mobile;
    }

    public EvaluationDetails getBole_EvaluateArr() {
        return bole_EvaluateArr;
    }

    public EvaluationDetails getQlm_EvaluateArr() {
        return qlm_EvaluateArr;
    }
}
