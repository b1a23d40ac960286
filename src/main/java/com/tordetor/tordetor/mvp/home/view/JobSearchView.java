/*
 * Single-callback contract through which a job search screen is told whether a user is logged in.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface JobSearchView {
    void setLoginState(boolean login);
}
