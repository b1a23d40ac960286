/*
 * Read-only pair of phone and email strings, each returned exactly as stored.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_EnterpInforTips {
    private String phone;
    private String email;

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
