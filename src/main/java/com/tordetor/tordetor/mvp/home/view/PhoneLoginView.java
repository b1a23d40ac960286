/*
 * Contract for phone-code login: the presenter reads username, code and agreement state, and
 * toggles the verify button.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PhoneLoginView {
    String getUsername();
    String getVerifyCode();
    boolean setVerifyButtonActive(boolean active);
    boolean isAgreed();
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
