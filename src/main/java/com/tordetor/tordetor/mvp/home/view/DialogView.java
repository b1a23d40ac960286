package com.tordetor.tordetor.mvp.home.view;

public interface DialogView {
    /**
     * Sets both texts at once; setMessage changes only the message.
     */
    void setTitleAndMessage(String title, String message);
    void setMessage(String message);
    void dismiss();
    void show();
}
