package com.tordetor.tordetor.mvp.home.view;

public interface SwitchView {
    void setChecked(boolean b);
}
