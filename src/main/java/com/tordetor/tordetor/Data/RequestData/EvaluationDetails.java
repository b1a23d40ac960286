/*
 * Holds one evaluation entry: a name, a credit score, an image link, a grade, a time, text, a
 * position and a boolean flag, each behind a plain getter and setter.
 */
package com.tordetor.tordetor.Data.RequestData;

public class EvaluationDetails {
    /**
     * qbl_credit : 0
     * grade : 3
     */

    private String realname;
    /**
     * An int, so it reads 0 when never set, while the String fields read null.
     */
    private int qbl_credit;
    private String img_url;
    /**
     * Grade is text, such as "3"; parse it before any numeric comparison.
     */
    private String grade;
    private String addtime;
    private String content;
    private String position;
    private boolean is_boleevaluate;

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    /**
     * This getter takes the field's own name rather than an is-prefixed form.
     */
    public boolean is_boleevaluate() {
        return is_boleevaluate;
    }

    public void setIs_boleevaluate(boolean is_boleevaluate) {
        this.is_boleevaluate = is_boleevaluate;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Output covers six fields, from realname to content; position and is_boleevaluate are left
     * out.
     */
    @Override
    public String toString() {
        return "EvaluationDetails{" +
                "realname='" + realname + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", img_url='" + img_url + '\'' +
                ", grade='" + grade + '\'' +
                ", addtime='" + addtime + '\'' +
                ", content='" + content + '\'' +
                '}';
    }
}
