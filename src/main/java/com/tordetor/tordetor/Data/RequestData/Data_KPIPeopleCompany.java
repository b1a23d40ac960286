/*
 * Holds one employee row in the company KPI list: query_id, name, image path, department name, a
 * double score and an int oweScore flag. Plain getters and setters change the fields with no
 * checks.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * KPI公司员工基本数据
 */

public class Data_KPIPeopleCompany {

    private String query_id;
    private String realname;
    private String img_url;

    /**
     * oweScore is an int, not a boolean. Unset it reads as 0, and no other value is rejected.
     */
    public int getOweScore() {
        return oweScore;
    }

    public void setOweScore(int oweScore) {
        this.oweScore = oweScore;
    }

    // 有没有打分
    private int oweScore;

    public String getQuery_id() {
        return query_id;
    }

    public void setQuery_id(String query_id) {
        this.query_id = query_id;
    }

    public String getRealname() {
        return realname;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getDepar_name() {
        return depar_name;
    }

    public void setDepar_name(String depar_name) {
        this.depar_name = depar_name;
    }

    private double score;
    private String depar_name;

    /**
     * Prints the double score inside single quotes like a string, for example score='87.5'.
     * oweScore is not printed.
     */
    @Override
    public String toString() {
        return "Data_KPIPeopleCompany{" +
                "query_id='" + query_id + '\'' +
                ", realname='" + realname + '\'' +
                ", img_url='" + img_url + '\'' +
                ", score='" + score + '\'' +
                ", depar_name='" + depar_name + '\'' +
                '}';
    }
}
