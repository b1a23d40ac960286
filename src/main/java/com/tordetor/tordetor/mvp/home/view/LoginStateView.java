/*
 * Single-callback contract that tells a screen, through setLoggedIn, whether a login exists.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface LoginStateView {
    void setLoggedIn(boolean loggedIn);
}
