/*
 * Read-only detail of a wage card: bank_name, account_name and an image string.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_WageDetail {
    private String bank_name;
    private String account_name;
    private String img;

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getImg() {
        return img;
    }
}
