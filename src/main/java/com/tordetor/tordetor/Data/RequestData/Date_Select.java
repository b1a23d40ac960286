/*
 * Holds a Num string and a chosen flag; there is no no-argument constructor, so every instance
 * starts with a Num given by the caller.
 */
package com.tordetor.tordetor.Data.RequestData;

public class Date_Select {
    /**
     * Leaves isChoosed at its default, false.
     */
    public Date_Select(String num) {
        Num = num;
    }

    public Date_Select(String num, boolean isChoosed) {
        Num = num;
        this.isChoosed = isChoosed;
    }

    private String Num;
    private boolean isChoosed;

    public String getNum() {
        return Num;
    }

    public void setNum(String num) {
        Num = num;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }

    @Override
    public String toString() {
        // Num is printed without quotes, so a null Num shows as null.
        return "Date_Select{" +
                "Num=" + Num +
                ", isChoosed=" + isChoosed +
                '}';
    }
}
