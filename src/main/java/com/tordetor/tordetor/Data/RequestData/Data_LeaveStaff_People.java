/*
 * Holds one staff entry, used both in Data_LeaveStaff lists and in Data_MonthLeaveRecord. Only
 * type is fixed at construction. Every other field stays null or 0 until its setter runs, and
 * toString prints all seven fields.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_LeaveStaff_People {
    private int type;
    private String query_id;
    private String realname;
    private String img_url;
    private int enterp_id;
    private String position;
    /**
     * leavenums is text, not a number, so callers must parse it before doing arithmetic; toString
     * prints it without quotes, unlike the other text fields.
     */
    private String leavenums;

    /**
     * No no-argument constructor is declared, so any code creating an instance must supply type.
     */
    public Data_LeaveStaff_People(int type) {
        this.type = type;
    }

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

    public int getEnterp_id() {
        return enterp_id;
    }

    public void setEnterp_id(int enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getLeavenums() {
        return leavenums;
    }

    public void setLeavenums(String leavenums) {
        this.leavenums = leavenums;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "Data_LeaveStaff_People{" +
                "type=" + type +
                ", query_id='" + query_id + '\'' +
                ", realname='" + realname + '\'' +
                ", img_url='" + img_url + '\'' +
                ", enterp_id=" + enterp_id +
                ", position='" + position + '\'' +
                ", leavenums=" + leavenums +
                '}';
    }

}
