/*
 * Contract for enterprise binding: the presenter reads user name, code and the password typed
 * twice, and sets the verify-code running state.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface EnterpriseBindView {

    void showLoading();

    void hideLoading();
    String getUserName();
    String getVerificationCode();
    String getPassword();
    String getPasswordAgain();
    boolean setVerifyCodeRunning(boolean isRunning);
    void showToast(String msg);
}
