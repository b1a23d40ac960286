package com.tordetor.tordetor.mvp.home.view;

public interface SettingsView {
    String getSummary();

    boolean isEnabled();

    void setValue(String s);

    void showLoading();

    String getValue();

    String getTitle();

    void hideLoading();

    /**
     * Returns a boolean, unlike setValue, which returns nothing.
     */
    boolean setChecked(boolean b);
}
