/*
 * Contract whose presenter reads abbreviation and email entries and shows loading or toast
 * feedback.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface EnterpriseEmailView {

    void showLoading();

    void hideLoading();
    String getAbbreviation();
    String getEmail();
    void showToast(String msg);
}
