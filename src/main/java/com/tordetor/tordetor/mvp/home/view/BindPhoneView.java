/*
 * Contract for a phone-binding screen: the presenter reads the username and verification code,
 * drives the code button and shows feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface BindPhoneView {

    void showLoading();
    void hideLoading();
    String getUsername();
    String getVerificationCode();
    boolean updateVerifyCodeButton(boolean success);
    void showToast(String message);
}
