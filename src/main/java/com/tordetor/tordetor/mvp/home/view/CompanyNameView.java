package com.tordetor.tordetor.mvp.home.view;

public interface CompanyNameView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    /**
     * The company name can only be read from this view; there is no setter.
     */
    String getCompanyName();
}
