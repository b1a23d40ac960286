package com.tordetor.tordetor.mvp.home.view;

public interface NameView {

    String getName();

    void setName(String name);

    /**
     * Returns a boolean; getDisplayName is separate from getName.
     */
    boolean setEditable(boolean editable);

    String getDisplayName();
}
