package com.tordetor.tordetor.mvp.home.view;

public interface ToggleFormView {
    String getValue();

    String getLabel();

    String getHint();

    String getName();

    /**
     * Returns a boolean; value is the only field with a setter.
     */
    boolean setToggled(boolean enabled);

    void setValue(String value);

    void showLoading();

    void hideLoading();
}
