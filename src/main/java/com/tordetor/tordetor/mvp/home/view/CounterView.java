package com.tordetor.tordetor.mvp.home.view;

public interface CounterView {
    /**
     * The count changes only through increment and decrement; there is no setter.
     */
    int getCount();

    void increment();

    void decrement();
    String getUnit();

    void setText(String text);

    String getTitle();

    void setLabel(String label);
}
