/*
 * Enterprise total count with a getter, a setter and a readable toString.
 */
package com.tordetor.tordetor.chat.domain;

/**
 * UserArr of the enterprise login, e.g. {"total":0}.
 */
public class EnterpriseBean {
    private int total;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // For total 3 this gives EnterpriseBean{total=3}.
        return "EnterpriseBean{" +
                "total=" + total +
                '}';
    }
}
