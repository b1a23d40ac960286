/*
 * Supplies an entered money amount and shows toasts and loading.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface HintView {
    String getMoney();
    void showToast(String msg);
    void hideLoading();
    void showLoading();
}
