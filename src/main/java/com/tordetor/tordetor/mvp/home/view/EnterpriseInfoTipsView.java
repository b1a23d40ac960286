package com.tordetor.tordetor.mvp.home.view;

/**
 * Search screen contract covering only loading, message and error feedback.
 */
public interface EnterpriseInfoTipsView {

    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showError(String msg);
}
