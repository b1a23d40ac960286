package com.tordetor.tordetor.mvp.home.view;

public interface ErrorView {
    void hideLoading();

    /**
     * Each error carries an int code beside its message text.
     */
    void showError(int errorCode, String message);

    void showLoading();
}
