/*
 * Contract for code verification: the presenter reads phone and code and sets the code button
 * state.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface VerifyCodeView {
    boolean setCodeButtonState(boolean state);
    String getVerifyCode();
    String getPhone();
    void showToast(String msg);
}
