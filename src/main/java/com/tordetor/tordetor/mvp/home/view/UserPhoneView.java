package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;

import java.util.List;

public interface UserPhoneView {

    /**
     * The list and the empty flag are set through separate calls.
     */
    void showPhones(List<Data_userinfo_phone> list);
    void setEmpty(boolean empty);

    void showLoading();
}
