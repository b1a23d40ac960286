/*
 * Contract for registration: the presenter reads username, password and verification code, checks
 * the agreement box and drives the code button.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PersonalRegisterView {

    void showLoading();

    void hideLoading();
    String getUsername();
    String getPassword();
    String getVerificationCode();
    boolean updateVerifyCodeButton(boolean success);
    boolean isAgreementChecked();
    void showToast(String message);
}
