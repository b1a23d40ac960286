package com.tordetor.tordetor.mvp.home.view;

/**
 * A separate interface, not android.widget.TextView; it also declares clear and refresh.
 */
public interface TextView2 {
    void setText(String text);

    String getText();

    void clear();

    void refresh();
}
