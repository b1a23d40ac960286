package com.tordetor.tordetor.mvp.home.view;

public interface ListView2 {
    void setHint(String hint);

    void setSelection(int position);

    /**
     * setItems takes one String, not a list.
     */
    void setItems(String items);

    void hideLoading();

    void removeItem(String subVar);

    void showLoading();

    void addItem(String subVar);

    String getSelected();
    int getSelectedPosition();
}
