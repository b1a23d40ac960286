package com.tordetor.tordetor.mvp.home.view;

/**
 * Contract the enterprise home screen offers its presenter.
 */
public interface EnterpriseHomeView {
    void showLoading();

    void loadLogo(String url);

    void hideLoading();

    void setEnterpriseName(String name);

    void setIndustry(String industry);
    String getEnterpId();
}
