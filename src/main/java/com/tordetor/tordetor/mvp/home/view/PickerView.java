package com.tordetor.tordetor.mvp.home.view;

public interface PickerView {
    void setStart(String start);

    void dismiss();

    void setValue(String value);

    void show();

    /**
     * The date is set as three ints, apart from the string start and end.
     */
    void setDate(int year, int month, int day);

    void setTitle(String title);

    void setSelected(int index);

    void setEnd(String end);

    void setHint(String hint);
}
