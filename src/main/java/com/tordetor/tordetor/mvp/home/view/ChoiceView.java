package com.tordetor.tordetor.mvp.home.view;

public interface ChoiceView {

    /**
     * Choice, title, value and label can be read back; hint is set only.
     */
    void setChoice(String choice);
    void setChoiceEnabled(boolean enabled);
    void setTitle(String title);
    void setHint(String hint);
    void setValue(String value);
    void setLabel(String label);

    String getChoice();
    String getTitle();
    String getValue();
    String getLabel();

    void showLoading();
    void hideLoading();
}
