package com.tordetor.tordetor.mvp.home.view;

public interface CheckableView {
    /**
     * Same shape as ToggleView and SwitchView, but not interchangeable with them.
     */
    void setChecked(boolean checked);
}
