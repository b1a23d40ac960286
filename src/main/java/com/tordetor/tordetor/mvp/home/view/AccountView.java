package com.tordetor.tordetor.mvp.home.view;

public interface AccountView {
    String getAccount();
    void setAccount(String username);
    /**
     * Returns a boolean; the account is the only field with a setter.
     */
    boolean setEnabled(boolean b);
    String getName();
    String getPhone();
    String getEmail();
    void showLoading();
    void hideLoading();
}
