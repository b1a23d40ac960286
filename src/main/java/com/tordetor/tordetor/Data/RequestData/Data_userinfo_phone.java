/*
 * Holds three strings, re_user_id, realname and username, set and read unchanged; toString quotes
 * all three, so a null prints as 'null' inside quotes.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_userinfo_phone {
    /**
     * Each field is null until its setter runs; nothing here requires them to be set together.
     */
    private String re_user_id;
    private String realname;
    private String username;

    public void setRe_user_id(String re_user_id) {
        this.re_user_id = re_user_id;
    }

    public void setRealname(String realname) {
        this.realname = realname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRe_user_id() {
        return re_user_id;
    }

    public String getRealname() {
        return realname;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public String toString() {
        return "Data_userinfo_phone{" +
                "re_user_id='" + re_user_id + '\'' +
                ", realname='" + realname + '\'' +
                ", username='" + username + '\'' +
                '}';
    }
}
