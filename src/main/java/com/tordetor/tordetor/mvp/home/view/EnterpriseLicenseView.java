package com.tordetor.tordetor.mvp.home.view;

/**
 * Licence upload contract; isPlaceholderShown tells whether a picture is still to be chosen.
 */
public interface EnterpriseLicenseView {

    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showLicenseImage(String imagePath);

    boolean isPlaceholderShown();
}
