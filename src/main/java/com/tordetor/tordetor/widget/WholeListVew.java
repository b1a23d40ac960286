package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that is as tall as all its rows, so it can stand inside a ScrollView and show every
 * row without scrolling on its own.
 */
public class WholeListVew extends ListView {

    public WholeListVew(Context context) {
        super(context);
    }

    public WholeListVew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WholeListVew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest AT_MOST height makes ListView measure and add up every row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
