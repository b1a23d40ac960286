package com.tordetor.tordetor.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

/**
 * ViewPager inside a ScrollView that takes the height of its current page. Each page's fragment
 * hands in its root view with setViewForPosition; resetHeight (or setPageHeight) after
 * setCurrentItem makes the pager fit that page.
 */
public class ViewPagerForScrollView extends ViewPager {

    private final SparseArray<View> pageViews = new SparseArray<>();
    private int current;

    public ViewPagerForScrollView(Context context) {
        super(context);
    }

    public ViewPagerForScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View page = pageViews.get(current);
        if (page != null) {
            page.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(page.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void resetHeight(int position) {
        current = position;
        requestLayout();
    }

    public void setPageHeight(int position) {
        resetHeight(position);
    }

    public void setViewForPosition(View view, int position) {
        pageViews.put(position, view);
        requestLayout();
    }
}
