/*
 * Holds one enterp_id string, which stays null until setEnterp_id is called.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_AddCompanyInfo {

    private String enterp_id;

    public void setEnterp_id(String enterp_id) {
        this.enterp_id = enterp_id;
    }

    public String getEnterp_id() {
        return enterp_id;
    }
}
