/*
 * Contract for password reset: the presenter reads user name, code, new password and its
 * confirmation, and drives the code button.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PasswordResetView {
    String getUserName();
    String getVerificationCode();
    String getNewPassword();
    String getConfirmPassword();
    boolean updateVerifyCodeButton(boolean available);
    void showToast(String str);
    void showLoading();
    void hideLoading();
}
