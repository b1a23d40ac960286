/*
 * setViews fills the flipper with the given views, giving each a click handler that carries its
 * index, and starts flipping only when there are two or more. Both slide animations move in
 * whole-height steps relative to each view, so the next item enters from below while the current
 * one leaves at the top.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Notice bar that rolls its items upwards one after another every three seconds. A tap on the
 * item shown reports its position and view.
 */
public class HeadNewsView extends ViewFlipper {

    private OnNoticeClickListener onNoticeClickListener;

    public HeadNewsView(Context context) {
        this(context, null);
    }

    public HeadNewsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        // Each 500 ms slide runs within this 3000 ms interval.
        setFlipInterval(3000);
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setViews(List<View> views) {
        // Stopping and clearing first lets setViews be called again with a new list; an empty list
        // leaves the bar blank and still.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so it may be set before or after
                    // setViews.
                    if (onNoticeClickListener != null) {
                        onNoticeClickListener.onNoticeItemClick(position, view);
                    }
                }
            });
            addView(views.get(i));
        }
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnNoticeClickListener listener) {
        onNoticeClickListener = listener;
    }

    public interface OnNoticeClickListener {
        void onNoticeItemClick(int position, View view);
    }
}
