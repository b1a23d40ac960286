package com.tordetor.tordetor.mvp.home.view;

public interface ToggleView {
    /**
     * Same method as SwitchView and CheckableView, but the types are unrelated.
     */
    void setChecked(boolean b);


}
