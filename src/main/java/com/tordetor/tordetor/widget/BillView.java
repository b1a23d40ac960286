/*
 * onInterceptTouchEvent records where a gesture starts and takes it over once it moves sideways
 * past the touch slop. onTouchEvent then drags the current page with the finger. On release it
 * either calls turn or animates the page back. turn animates the outgoing and incoming pages,
 * updates currentPage and notifies the listener. Only the page at currentPage is visible after
 * build, so children must be added before build is called.
 */
package com.tordetor.tordetor.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Shows its child views as pages, one at a time. A sideways drag longer than the page offset turns
 * to the next (drag left) or previous (drag right) page; a shorter one springs back. Pages are
 * numbered from 1 for the listener. Configure with the setters, then call build().
 */
public class BillView extends FrameLayout {

    /**
     * With loop set, turning past the last page wraps to the first and back past the first wraps
     * to the last.
     */
    private boolean loop;
    private boolean scrollable = true;
    /**
     * How far a drag must travel to turn a page. Zero or less means a third of the view's width.
     */
    private int pageOffset;
    /**
     * Length in milliseconds of both the page slide and the spring back.
     */
    private int duration = 300;
    /**
     * Zero-based index of the visible child; the listener receives it plus one.
     */
    private int currentPage;
    /**
     * Set on ACTION_DOWN in whichever of the two touch methods sees it first. All drag distances
     * are measured from it.
     */
    private float downX;
    private final int touchSlop;
    private OnPageChangeListener onPageChangeListener;

    public BillView(Context context) {
        this(context, null);
    }

    public BillView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BillView setLoop(boolean loop) {
        this.loop = loop;
        return this;
    }

    public BillView setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        return this;
    }

    public BillView setPageOffset(int pageOffset) {
        this.pageOffset = pageOffset;
        return this;
    }

    public BillView setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** Shows the first page. */
    public void build() {
        currentPage = 0;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == 0 ? VISIBLE : GONE);
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        // Only a move more than the slop sideways is taken, so taps and mostly vertical moves
        // still reach the child views.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable || getChildCount() == 0) {
            return super.onTouchEvent(ev);
        }
        // dx is worked out before the switch. On ACTION_DOWN it uses the old downX but is not used
        // there.
        float dx = ev.getX() - downX;
        View page = getChildAt(currentPage);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                page.setTranslationX(dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example: width 900 with no offset set gives 300, so a drag of -350 turns to the
                // next page and a drag of 200 springs back.
                int offset = pageOffset > 0 ? pageOffset : getWidth() / 3;
                // A leftward (negative) drag moves forward by one, a rightward one moves back. If
                // turn finds no neighbour, the page springs back.
                boolean turned = dx <= -offset ? turn(1) : dx >= offset && turn(-1);
                if (!turned) {
                    page.animate().translationX(0).setDuration(duration);
                }
                break;
        }
        // Returning true keeps the move and up events of this gesture coming to this view.
        return true;
    }

    /** Slides the current page out and its neighbour in; false where there is no neighbour. */
    private boolean turn(int step) {
        int count = getChildCount();
        int target = currentPage + step;
        // Out of range without loop, or with a single child, there is nothing to turn to.
        if (target < 0 || target >= count) {
            if (!loop || count == 1) {
                return false;
            }
            // Wraps the index, for example with 3 pages a target of -1 becomes 2 and a target of 3
            // becomes 0.
            target = (target + count) % count;
        }
        final View out = getChildAt(currentPage);
        View in = getChildAt(target);
        // The incoming page starts one width away on the side it enters from, right for step 1 and
        // left for step -1, then slides to 0.
        in.setTranslationX(step * getWidth());
        in.setVisibility(VISIBLE);
        in.animate().translationX(0).setDuration(duration);
        // The outgoing page leaves the opposite way. When the animation ends it is hidden and its
        // offset reset, so it lines up when shown again.
        out.animate().translationX(-step * getWidth()).setDuration(duration).withEndAction(new Runnable() {
            @Override
            public void run() {
                out.setVisibility(GONE);
                out.setTranslationX(0);
            }
        });
        // currentPage changes at once, before the animations finish, so a new drag moves the
        // incoming page.
        currentPage = target;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage + 1);
        }
        return true;
    }

    public interface OnPageChangeListener {
        void onPageChanged(int page);
    }
}
