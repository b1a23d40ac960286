package com.tordetor.tordetor.mvp.home.view;

public interface SwitchView {
    void setLoginState(boolean login);
}
