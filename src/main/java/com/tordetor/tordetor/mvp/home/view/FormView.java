package com.tordetor.tordetor.mvp.home.view;

public interface FormView {
    String getHint();

    void setEnabled(boolean enabled);

    String getValue();

    /**
     * isValid and submit are separate, so validity can be checked before submitting.
     */
    boolean isValid();

    void reset();

    String getName();

    void setValue(String text);

    void submit();
}
