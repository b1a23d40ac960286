package com.tordetor.tordetor.mvp.home.view;

public interface ContactView {
    void showLoading();

    /**
     * Errors and plain messages go through separate methods with the same argument type.
     */
    void showError(String s);

    void setPhone(String phone);

    String getPhone();

    void hideLoading();

    void showMessage(String s);
}
