// Replacement of library lljjcoder citypickerview (not served): the items of a WheelView and how they look.
package com.lljjcoder.citypickerview.widget.wheel.adapters;

import android.text.TextPaint;

public interface WheelViewAdapter {
    int getItemsCount();

    CharSequence getItemText(int index);

    /** Sets up the paint of an item; selected: the item in the middle of the wheel. */
    void setUpPaint(TextPaint paint, boolean selected);

    /** Room above and below each item's text, in dp. */
    int getPadding();
}
