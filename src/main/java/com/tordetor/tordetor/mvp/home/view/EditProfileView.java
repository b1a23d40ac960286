/*
 * Contract for a profile editor: the presenter loads the head image with or without cache, and
 * sets or reads the nickname and an integer gender.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface EditProfileView {

    void hideLoading();

    void showLoading();
    void showToast(String message);
    void loadHeadImage(String url);
    void loadHeadImageWithoutCache(String url);
    void setNickname(String nickname);
    void setGender(int gender);
    String getNickname();
    int getGender();
}
