package com.tordetor.tordetor.mvp.home.view;

/**
 * Enterprise contact tips contract: loading feedback and the phone and email texts.
 */
public interface EnterpriseInfoTipsView {

    void showLoading();

    void setPhone(String phone);

    void hideLoading();

    void setEmail(String email);
}
