package com.tordetor.tordetor.mvp.home.view;

public interface StatusView {

    void showLoading();

    /**
     * Loading, success and empty states are each queried separately.
     */
    boolean isLoading();

    void hideLoading();

    void showError(String error);

    boolean isSuccess();

    void setStatus(String status);

    void setMessage(String message);

    boolean isEmpty();
}
