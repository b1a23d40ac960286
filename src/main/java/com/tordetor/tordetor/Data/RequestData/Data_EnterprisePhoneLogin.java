/*
 * Holds the result of a phone-based enterprise login. It has the same id, bound phone, token and
 * two integer values as Data_EnterpLogin, but the profile is an EnterpriseBean from the chat
 * package, stored in the field UserArr. All fields pass through plain accessors with no checks.
 */
package com.tordetor.tordetor.Data.RequestData;

import com.tordetor.tordetor.chat.domain.EnterpriseBean;

/**
 * 企业登录  data
 */

public class Data_EnterprisePhoneLogin {
    /**
     * user_id : 2
     * qbl_credit : 4
     * speed : 4
     * UserArr : {"total":0}
     */

    private String user_id;
    private String bind_phone;
    private int qbl_credit;
    private int speed;
    private String user_token;
    /**
     * The field name starts with a capital letter to match the UserArr key; the setter assigns it
     * without this. because its parameter differs in case.
     */
    private EnterpriseBean UserArr;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public int getSpeed() {
        return speed;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public EnterpriseBean getUserArr() {
        return UserArr;
    }

    public void setUserArr(EnterpriseBean userArr) {
        UserArr = userArr;
    }

    @Override
    public String toString() {
        // The nested bean prints through EnterpriseBean's toString, and the strings print in
        // single quotes.
        return "Data_EnterprisePhoneLogin{" +
                "user_id='" + user_id + '\'' +
                ", bind_phone='" + bind_phone + '\'' +
                ", qbl_credit=" + qbl_credit +
                ", speed=" + speed +
                ", user_token='" + user_token + '\'' +
                ", UserArr=" + UserArr +
                '}';
    }
}
