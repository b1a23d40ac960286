/*
 * Contract for a screen whose presenter reads one typed password and shows loading or toast
 * feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface BindPasswordView {
    String getPassword();
    void showToast(String message);
    void showLoading();
    void hideLoading();
}
