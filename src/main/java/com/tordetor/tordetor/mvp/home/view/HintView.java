package com.tordetor.tordetor.mvp.home.view;

public interface HintView {
    String getHint();

    void showHint(String hint);

    /**
     * Hiding and clearing the hint are separate calls.
     */
    void hideHint();

    void clearHint();
}
