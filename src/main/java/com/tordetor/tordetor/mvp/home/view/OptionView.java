package com.tordetor.tordetor.mvp.home.view;

public interface OptionView {
    /**
     * Returns a boolean, unlike the other option setters.
     */
    boolean setOptionEnabled(boolean enabled);

    void setOption(String option);

    String getOptionHint();

    String getOptionError();

    String getOptionLabel();

    void clearOption();

    void refreshOption();

    String getOption();
}
