/*
 * Contract for password reset: the presenter reads username, code and the new and confirmed
 * passwords, toggles the verify button and shows feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface ResetPasswordView {
    void showLoading();
    void hideLoading();
    String getUsername();
    String getVerifyCode();
    String getNewPassword();
    String getConfirmPassword();
    boolean setVerifyButtonActive(boolean active);
    void showToast(String message);
}
