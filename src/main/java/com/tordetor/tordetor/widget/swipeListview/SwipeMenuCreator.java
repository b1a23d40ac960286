package com.tordetor.tordetor.widget.swipeListview;

/**
 * Fills the menu of each row of a SwipeMenuListView with its items.
 */
public interface SwipeMenuCreator {

    void create(SwipeMenu menu);
}
