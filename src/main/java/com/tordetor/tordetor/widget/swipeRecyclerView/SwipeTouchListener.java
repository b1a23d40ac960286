/*
 * Turns touches on a SwipeRecyclerView's rows into tap and long-press callbacks that carry the
 * row's ViewHolder. Each event the list offers to item touch listeners goes through
 * onInterceptTouchEvent into a GestureDetectorCompat, whose onSingleTapUp and onLongPress find the
 * row under the touch point and call the subclass's onItemClick or onItemLongClick.
 */
package com.tordetor.tordetor.widget.swipeRecyclerView;

import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Reports taps and long presses on the rows of a SwipeRecyclerView with the row's ViewHolder.
 * It only watches the touches, so scrolling, swiping and dragging go on as usual.
 */
public abstract class SwipeTouchListener implements RecyclerView.OnItemTouchListener {

    /**
     * Made once per listener and fed every intercepted event, so it keeps its state across a whole
     * gesture, from the down event to the up event.
     */
    private final GestureDetectorCompat gestureDetector;

    public SwipeTouchListener(final SwipeRecyclerView recyclerView) {
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // A touch between rows or below the last row finds no child, and nothing is
                // reported.
                if (row != null) {
                    onItemClick(recyclerView.getChildViewHolder(row));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View row = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (row != null) {
                    onItemLongClick(recyclerView.getChildViewHolder(row));
                }
            }
        });
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onItemLongClick(RecyclerView.ViewHolder vh);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false leaves the gesture with the list, so this listener's onTouchEvent is
        // never sent events.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
