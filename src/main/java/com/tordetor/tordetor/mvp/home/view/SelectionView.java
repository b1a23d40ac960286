package com.tordetor.tordetor.mvp.home.view;

public interface SelectionView {
    void setOptionA(String s);

    void setOptionC(String s);

    void select(int i);

    void setOptionB(String s);

    void setTitle(String string);

    /**
     * Switches multiple selection; deselect takes the same index as select.
     */
    void setMultiple(boolean b);

    void deselect(int i);
}
