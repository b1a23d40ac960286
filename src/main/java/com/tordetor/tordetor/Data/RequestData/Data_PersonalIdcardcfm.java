/*
 * Holds an account record of user ids, a nickname, phone numbers, a token and two int values, as
 * plain fields with a getter and setter for each and a toString dump; nothing is validated or
 * derived.
 */
package com.tordetor.tordetor.Data.RequestData;

/**
 * Unlike the other two record classes here, it does not implement Serializable, so it cannot be
 * written with ObjectOutputStream or passed where Serializable is required.
 */
public class Data_PersonalIdcardcfm {

    private String user_id;
    private String uniqueid;
    private String nickname;
    private String bind_phone;
    private String phone;
    /**
     * qbl_credit and speed are ints, so a record that never had them set reads 0 for both.
     */
    private int qbl_credit;
    private String user_token;
    private int speed;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    @Override
    public String toString() {
        // Quotes the String fields and prints the ints bare. For example, an object with only
        // speed set to 2 prints user_id='null', and so on through to speed=2.
        return "Data_PersonalIdcardcfm{" +
            "user_id='" + user_id + '\'' +
            ", uniqueid='" + uniqueid + '\'' +
            ", nickname='" + nickname + '\'' +
            ", bind_phone='" + bind_phone + '\'' +
            ", phone='" + phone + '\'' +
            ", qbl_credit=" + qbl_credit +
            ", user_token='" + user_token + '\'' +
            ", speed=" + speed +
            '}';
    }
}
