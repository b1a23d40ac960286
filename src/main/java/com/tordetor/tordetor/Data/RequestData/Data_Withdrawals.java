package com.tordetor.tordetor.Data.RequestData;

public class Data_Withdrawals {
    private String money;
    private String addtime;

    public String getMoney() {
        return money;
    }

    public String getAddtime() {
        return addtime;
    }
}
