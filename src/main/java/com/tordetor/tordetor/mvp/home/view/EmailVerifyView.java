package com.tordetor.tordetor.mvp.home.view;

public interface EmailVerifyView {

    String getEmail();
    String getAbbreviation();

    /**
     * Unlike the other setters here, this one returns a boolean result.
     */
    boolean setVerifyCodeRunning(boolean emailVerifyCodeRunning);

    void setAbbreviation(String abbreviation);

    void showLoading();

    void hideLoading();
    boolean isSelected();

}
