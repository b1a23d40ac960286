/*
 * Read-only holder for identity-card details together with a user id and token; nothing in the
 * class sets its fields, so callers can only read them.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_PersonalIdcardimg {
    private String user_id;
    private String user_token;
    private String name;
    private int sex;
    private String nation;
    /**
     * The birth date is split into three ints rather than kept as one date value, so callers have
     * to rebuild the date themselves.
     */
    private int year;
    private int month;
    private int day;
    private String address;
    private String idcard;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getAddress() {
        return address;
    }

    public String getIdcard() {
        return idcard;
    }
}
