package com.tordetor.tordetor.mvp.home.view;

public interface PasswordView {

    void showLoading();
    void hideLoading();
    String getUsername();
    String getVerificationCode();
    boolean updateVerifyCodeButton(boolean success);
    void showToast(String message);
}
