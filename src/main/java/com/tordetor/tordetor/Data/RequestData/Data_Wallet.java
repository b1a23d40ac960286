/*
 * Holds one float money amount. setMoney takes an int that Java widens to float on assignment,
 * e.g. 25 is stored as 25.0 and toString then prints money=25.0.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Data_Wallet {

    private float money;

    public float getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }


    @Override
    public String toString() {
        return "Data_Wallet{" +
                "money=" + money +
                '}';
    }
}
