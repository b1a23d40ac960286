package com.tordetor.tordetor.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * PopupWindow for the drop-down filter panels. Shown as a drop-down with a MATCH_PARENT height, it
 * fills the screen below its anchor only, so the anchor stays visible (since Android 7 a
 * MATCH_PARENT drop-down would cover the whole screen).
 */
public class CustomPopupWindow extends PopupWindow {

    public CustomPopupWindow(Context context) {
        super(context);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (getHeight() == ViewGroup.LayoutParams.MATCH_PARENT) {
            int[] location = new int[2];
            anchor.getLocationOnScreen(location);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - location[1] - anchor.getHeight());
        }
        super.showAsDropDown(anchor);
    }
}
