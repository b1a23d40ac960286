package com.tordetor.tordetor.mvp.home.view;

public interface ContactView {
    void showLoading();

    void setTitle(String title);

    void setContent(String content);

    String getContent();

    void hideLoading();

    void showToast(String s);
}
