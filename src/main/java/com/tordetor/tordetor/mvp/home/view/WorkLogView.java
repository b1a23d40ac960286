/*
 * Single-callback contract telling a work log screen whether its add button should show.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface WorkLogView {
    void setAddButtonVisible(boolean canAdd);
}
