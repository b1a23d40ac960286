/*
 * Contract for showing ID card details: the presenter sets name, sex as an int, nation, address,
 * card number and a birthday given as year, month and day.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface IdCardInfoView {
    void setName(String name);
    void setSex(int sex);
    void setNation(String nation);
    void setBirthday(int year, int month, int day);
    void setAddress(String address);
    void setIdcard(String idcard);
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
