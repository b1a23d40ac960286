/*
 * Callbacks for a dialog showing an order number and a money amount.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface DialogView {
    void showOrderInfo(String orderNumber, String money);
    void showToast(String message);
    void hideLoading();
    void showLoading();
}
