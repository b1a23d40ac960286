/*
 * Contract for a code login screen: the presenter reads user name, code and the agreement
 * checkbox, and drives the code button.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface LoginView {

    void showLoading();

    void hideLoading();
    String getUserName();
    String getVerificationCode();
    boolean updateVerifyCodeButton(boolean available);
    boolean isAgreementChecked();
    void showToast(String str);
}
