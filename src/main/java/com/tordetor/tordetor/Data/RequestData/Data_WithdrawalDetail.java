/*
 * Read-only detail of one withdrawal: a name, an account, money, an int status and three time
 * strings, addtime, shtime and endtime.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_WithdrawalDetail {
    private String name;
    private String account;
    /**
     * money and the times are text, so ordering or sums need parsing first.
     */
    private String money;
    private int status;
    private String addtime;
    private String shtime;
    private String endtime;

    public String getName() {
        return name;
    }

    public String getAccount() {
        return account;
    }

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getShtime() {
        return shtime;
    }

    public String getEndtime() {
        return endtime;
    }
}
