package com.tordetor.tordetor.mvp.home.view;

/**
 * List screen contract with separate calls for a fresh load, an appended page and removing one
 * item by id.
 */
public interface EnterpriseRegisterView {
    void showLoading();

    void showMessage(String msg);

    void hideLoading();

    void showError(String info);

    void showEmpty(String msg);

    void showItems(String lastId);

    void appendItems(String lastId);

    void removeItem(String itemId);
}
