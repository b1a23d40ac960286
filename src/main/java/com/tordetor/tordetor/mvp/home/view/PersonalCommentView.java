/*
 * Contract for a single-text editor: the presenter sets title and content, reads the content back
 * and shows feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PersonalCommentView {
    void showLoading();

    void setTitle(String title);

    void setContent(String content);

    String getContent();

    void hideLoading();

    void showToast(String s);
}
