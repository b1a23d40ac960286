package com.tordetor.tordetor.mvp.home.view;

public interface FormView {
    void showLoading();
    void hideLoading();
    String getUsername();
    String getSavedAccount();
    String getPassword();
    void showToast(String message);
    void setAgreementChecked(boolean checked);
    boolean isAgreed();
}
