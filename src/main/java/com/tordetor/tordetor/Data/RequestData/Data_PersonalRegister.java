/*
 * Read-only holder that pairs a user id and token with a nickname and two int settings, usertypes
 * and speed; nothing in the class sets these fields.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_PersonalRegister {
    private String user_id;
    private String user_token;
    private String nickname;
    private int usertypes;
    private int speed;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUsertypes() {
        return usertypes;
    }

    public int getSpeed() {
        return speed;
    }
}
