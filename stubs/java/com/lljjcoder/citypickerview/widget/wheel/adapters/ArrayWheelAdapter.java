// Replacement of library lljjcoder citypickerview (not served): wheel items from an array, shown as text.
package com.lljjcoder.citypickerview.widget.wheel.adapters;

import android.content.Context;
import android.text.TextPaint;
import android.util.TypedValue;

public class ArrayWheelAdapter<T> implements WheelViewAdapter {
    private final Context context;
    private final T[] items;
    private int textColor = 0xFF585858;
    private int textSize = 18;
    private int padding = 5;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    /** Text size in sp. */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }

    @Override
    public int getItemsCount() {
        return items == null ? 0 : items.length;
    }

    @Override
    public CharSequence getItemText(int index) {
        // An index outside the array throws here, unlike the library's ArrayWheelAdapter, which
        // returns null.
        return String.valueOf(items[index]);
    }

    @Override
    public void setUpPaint(TextPaint paint, boolean selected) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                context.getResources().getDisplayMetrics()));
        paint.setColor(textColor);
        if (!selected) {
            paint.setAlpha(0x70);
        }
    }

    @Override
    public int getPadding() {
        return padding;
    }
}
