package com.tordetor.tordetor.mvp.home.view;

/**
 * Contract a home tab screen offers its presenter.
 */
public interface EnterpriseHomeView {
    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showError(String msg);

    void setTitle(String title);
    String getEnterpId();
}
