package com.tordetor.tordetor.mvp.home.view;

/**
 * Filter screen contract; isSelected lets a caller ask the screen for its selection state.
 */
public interface EnterpriseLicenseView {

    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showError(String msg);

    boolean isSelected();
}
