package com.tordetor.tordetor.mvp.home.view;

public interface ToggleView {
    void setLoggedIn(boolean loggedIn);
}
