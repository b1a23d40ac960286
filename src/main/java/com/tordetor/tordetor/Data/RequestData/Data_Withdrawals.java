/*
 * Read-only withdrawal list row with an id, a money amount and an addtime, all stored as strings.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Withdrawals {
    private String withdrawals_id;
    private String money;
    private String addtime;

    public String getWithdrawals_id() {
        return withdrawals_id;
    }

    public String getMoney() {
        return money;
    }

    public String getAddtime() {
        return addtime;
    }
}
