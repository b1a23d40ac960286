package com.tordetor.tordetor.mvp.home.view;

public interface LabelView {

    void showLoading();

    void hideLoading();
    String getAbbreviation();
    String getEmail();
    void showToast(String msg);
}
