package com.tordetor.tordetor.mvp.home.view;

/**
 * Enterprise login contract; the presenter reads the phone and password back from here.
 */
public interface EnterpriseLoginView {

    void showToast(String message);

    String getPhone();

    String getPassword();

    void showLoading();

    void hideLoading();
}
