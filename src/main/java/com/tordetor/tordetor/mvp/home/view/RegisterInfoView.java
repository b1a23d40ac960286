/*
 * Contract for the profile step after registration: the presenter loads the avatar and reads
 * gender, nickname and email.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface RegisterInfoView {
    void showToast(String message);
    void showSavingLoading();
    void hideLoading();
    void loadAvatar(String url);
    int getGender();
    String getNickname();
    String getEmail();
}
