package com.tordetor.tordetor.mvp.home.view;

public interface LabelView {
    void setLabel(String label);

    void showLoading();

    void hideLoading();

    String getLabel();

    /**
     * getText has no setter; only the label can be set.
     */
    String getText();
}
