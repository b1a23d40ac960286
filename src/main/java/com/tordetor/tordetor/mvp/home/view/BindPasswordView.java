package com.tordetor.tordetor.mvp.home.view;

/**
 * A separate interface, not android.widget.TextView; it also declares clear and refresh.
 */
public interface BindPasswordView {
    String getPassword();
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
