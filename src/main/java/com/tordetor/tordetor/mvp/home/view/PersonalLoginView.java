/*
 * Contract for password login: the presenter reads username, saved account and password, and sets
 * or reads the agreement checkbox state.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface PersonalLoginView {
    void showLoading();
    void hideLoading();
    String getUsername();
    String getSavedAccount();
    String getPassword();
    void showToast(String message);
    void setAgreementChecked(boolean checked);
    boolean isAgreed();
}
