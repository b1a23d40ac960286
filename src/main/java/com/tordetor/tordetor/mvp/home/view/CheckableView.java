package com.tordetor.tordetor.mvp.home.view;

public interface CheckableView {
    void setAddButtonVisible(boolean canAdd);
}
