package com.tordetor.tordetor.widget.swipeRecyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * RecyclerView whose rows slide left to show a menu button lying under their right end. A row is
 * a ViewGroup holding the menu TextView first and the row's content, drawn over it, second. While
 * a menu is open the next touch is the list's: a tap on the button reports the row and the
 * button's text to the RightClickListener, and any touch closes the menu.
 */
public class SwipeRecyclerView extends RecyclerView {

    private final int touchSlop;
    private float downX;
    private float downY;
    private View touchedRow;
    private View openRow;
    private boolean swiping;
    /** The gesture started while a menu was open, so it is handled here alone. */
    private boolean ownGesture;
    private RightClickListener rightClickListener;

    public SwipeRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRightClickListener(RightClickListener listener) {
        rightClickListener = listener;
    }

    private static View menuOf(View row) {
        return ((ViewGroup) row).getChildAt(0);
    }

    private static View contentOf(View row) {
        return ((ViewGroup) row).getChildAt(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            swiping = false;
            touchedRow = findChildViewUnder(downX, downY);
            ownGesture = openRow != null;
            if (ownGesture) {
                return true;
            }
        }
        // The item touch listeners see the event first, so a sideways move also cancels their
        // long press.
        boolean intercepted = super.onInterceptTouchEvent(e);
        if (!intercepted && isSideways(e)) {
            swiping = true;
            return true;
        }
        return intercepted;
    }

    private boolean isSideways(MotionEvent e) {
        float dx = Math.abs(e.getX() - downX);
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && touchedRow != null
                && dx > touchSlop && dx > Math.abs(e.getY() - downY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!swiping && !ownGesture) {
            if (!isSideways(e)) {
                return super.onTouchEvent(e);
            }
            // Over rows that take no touches the gesture comes here without onInterceptTouchEvent:
            // the list and its item touch listeners are told it is cancelled.
            swiping = true;
            MotionEvent cancel = MotionEvent.obtain(e);
            cancel.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(cancel);
            cancel.recycle();
        }
        float dx = e.getX() - downX;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE && ownGesture && touchedRow == openRow && Math.abs(dx) > touchSlop) {
            swiping = true;
        }
        if (action == MotionEvent.ACTION_MOVE && swiping) {
            int menuWidth = menuOf(touchedRow).getWidth();
            float start = touchedRow == openRow ? -menuWidth : 0;
            contentOf(touchedRow).setTranslationX(Math.max(-menuWidth, Math.min(0, start + dx)));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (swiping) {
                slide(touchedRow, -contentOf(touchedRow).getTranslationX() > menuOf(touchedRow).getWidth() / 2f);
            } else if (openRow != null) {
                View row = openRow;
                View menu = menuOf(row);
                slide(row, false);
                if (action == MotionEvent.ACTION_UP && touchedRow == row && downX >= row.getRight() - menu.getWidth()
                        && rightClickListener != null) {
                    rightClickListener.onRightClick(getChildAdapterPosition(row), ((TextView) menu).getText().toString());
                }
            }
            swiping = false;
            ownGesture = false;
        }
        return true;
    }

    private void slide(View row, boolean open) {
        contentOf(row).animate().translationX(open ? -menuOf(row).getWidth() : 0).setDuration(200);
        openRow = open ? row : null;
    }

    public interface RightClickListener {
        void onRightClick(int position, String type);
    }
}
