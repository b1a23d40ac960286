package com.tordetor.tordetor.mvp.home.view;

public interface InputView {
    String getUsername();
    String getVerifyCode();
    boolean setVerifyButtonActive(boolean active);
    boolean isAgreed();
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
