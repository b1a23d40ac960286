/*
 * Read-only evaluation record holding a type, the evaluated person's details, a grade, content and
 * time, an int evaluate_total and qbl_credit.
 */
package com.tordetor.tordetor.Data.RequestData;

public class MatePjDataBean {
    private String type;
    private String realname;
    private String position;
    private String img_url;
    private String grade;
    private String content;
    private String evaluate_time;
    /**
     * evaluate_total is the only numeric field; grade and qbl_credit are strings here, while
     * Data_Splash holds qbl_credit as an int.
     */
    private int evaluate_total;
    private String qbl_credit;

    public String getType() {
        return type;
    }

    public String getRealname() {
        return realname;
    }

    public String getPosition() {
        return position;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getGrade() {
        return grade;
    }

    public String getContent() {
        return content;
    }

    public String getEvaluate_time() {
        return evaluate_time;
    }

    public int getEvaluate_total() {
        return evaluate_total;
    }

    public String getQbl_credit() {
        return qbl_credit;
    }
}
