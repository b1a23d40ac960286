/*
 * Serializable pair of order_number and money; money is a String, so amounts need parsing before
 * arithmetic.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_EnterpPayMoney implements Serializable {
    private String order_number;
    private String money;

    public String getOrder_number() {
        return order_number;
    }

    public String getMoney() {
        return money;
    }
}
