/*
 * Holds the context and ordered item list that one row's swipe menu is built from; SwipeMenuView
 * reads the items in order and reports a click by the item's index.
 */
package com.tordetor.tordetor.widget.swipeListview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private Context context;
    private List<SwipeMenuItem> menuItems;
    private int menuWidth;

    public SwipeMenu(Context context) {
        this.context = context;
        menuItems = new ArrayList<SwipeMenuItem>();
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        menuItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return menuItems;
    }

    public void setMenuWidth(int dp) {
        this.menuWidth = dp;
    }
}
