package com.tordetor.tordetor.mvp.home.view;

public interface InputView {

    void setText(String text);

    String getHint();

    String getText();

    /**
     * Returns a boolean, unlike setText.
     */
    boolean setEditable(boolean editable);

    void focus();

    void clear();

    boolean isEmpty();
}
