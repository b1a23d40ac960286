/*
 * Holds a single int credit value, which reads 0 until it is set, and prints it through toString.
 */
package com.tordetor.tordetor.Data.RequestData;

public class DataChangeCredit {

    private int qbl_credit;

    public int getQbl_credit() {
        return qbl_credit;
    }

    public void setQbl_credit(int qbl_credit) {
        this.qbl_credit = qbl_credit;
    }

    @Override
    public String toString() {
        return "DataChangeCredit{" +
                "qbl_credit=" + qbl_credit +
                '}';
    }
}
