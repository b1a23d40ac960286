package com.tordetor.tordetor.mvp.home.view;

public interface PasswordView {


    /**
     * Returns a boolean, unlike setPassword.
     */
    boolean setVisible(boolean b);
    void setPassword(String strPwd);
    String getConfirmPassword();
    String getPassword();

    void showLoading();
    void hideLoading();


}
