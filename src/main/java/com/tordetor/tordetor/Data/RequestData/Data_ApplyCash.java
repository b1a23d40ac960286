/*
 * Holds one withdrawals_id string, null until setWithdrawals_id is called, and shows it in single
 * quotes in the toString output.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_ApplyCash {

    private String withdrawals_id;

    public String getWithdrawals_id() {
        return withdrawals_id;
    }

    public void setWithdrawals_id(String withdrawals_id) {
        this.withdrawals_id = withdrawals_id;
    }

    @Override
    public String toString() {
        return "Data_ApplyCash{" +
                "withdrawals_id='" + withdrawals_id + '\'' +
                '}';
    }
}
