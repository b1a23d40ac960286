/*
 * Holds a user id, a user token and a qbl_credit integer with plain setters and getters; toString
 * prints all three fields.
 */
package com.tordetor.tordetor.Data.RequestData;


public class Data_Company {


    private String user_id;
    private String user_token;
    /**
     * Defaults to 0 when never set, and toString cannot tell that apart from a real 0.
     */
    private int qbl_credit;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public int getQbl_credit() {
        return qbl_credit;
    }

    @Override
    public String toString() {
        return "Data_Company{" +
                "user_id='" + user_id + '\'' +
                ", user_token='" + user_token + '\'' +
                ", qbl_credit=" + qbl_credit +
                '}';
    }
}
