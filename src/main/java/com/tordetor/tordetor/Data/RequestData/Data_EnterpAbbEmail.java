/*
 * Read-only result carrying user_id, user_token, enterp_id and an integer speed, shaped like
 * Data_EnterpBindPhone.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_EnterpAbbEmail {
    private String user_id;
    private String user_token;
    private String enterp_id;
    private int speed;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_token() {
        return user_token;
    }

    public String getEnterp_id() {
        return enterp_id;
    }

    public int getSpeed() {
        return speed;
    }
}
