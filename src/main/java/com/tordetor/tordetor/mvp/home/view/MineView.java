/*
 * Contract for a personal page: the presenter sets nickname, user id and credit text, sets icons
 * by resource id, loads the head icon and toggles the job section.
 */
package com.tordetor.tordetor.mvp.home.view;

public interface MineView {
    void showToast(String msg);
    void setNickname(String name);
    void setUserId(String uid);
    void loadHeadIcon(String url);
    void setCreditNum(String credit);
    void setJobVisible(boolean isVisible);
    void setHeadStatusIcon(int resId);
    void setCreditIcon(int resId);
}
