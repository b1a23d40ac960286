/*
 * Shows users found by a phone search as Data_userinfo_phone items and toggles the add button.
 */
package com.tordetor.tordetor.mvp.home.view;

import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;

import java.util.List;

public interface UserPhoneView {
    void showSearchResult(List<Data_userinfo_phone> mdatas);
    void setAddButtonVisible(boolean visible);
    void hideLoading();
}
