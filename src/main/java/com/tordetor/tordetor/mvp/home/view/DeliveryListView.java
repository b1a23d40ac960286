/*
 * Contract for a list screen whose presenter can replace one row's status text by position and
 * show feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface DeliveryListView {
    void hideLoading();

    void showLoading();
    void showToast(String str);
    void updateItemStatus(int position, String status);
}
