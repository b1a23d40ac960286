/*
 * Read-only record of one transaction: an id, a title, a money amount, an int type and an addtime.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Transacation {
    private String capital_id;
    private String title;
    /**
     * The amount is a String, so sums need parsing first.
     */
    private String money;
    private int types;
    private String addtime;

    public String getCapital_id() {
        return capital_id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public int getTypes() {
        return types;
    }

    public String getAddtime() {
        return addtime;
    }
}
