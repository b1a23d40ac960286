/*
 * Keeps the row's horizontal scroll offset between 0, closed, and the menu's width, open. onSwipe
 * turns the list's touch events into that offset and on release starts one of two Scrollers built
 * with the list's open and close interpolators; computeScroll steps the offset each frame from
 * whichever was started last. open records the last requested state, not whether the animation has
 * finished.
 */
package com.tordetor.tordetor.widget.swipeListview;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A row of SwipeMenuListView: the adapter's row view with its menu laid out just beyond its right
 * edge. Dragging the row left scrolls the menu into view; let go past half the menu's width, the
 * menu opens, else it closes.
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int ANIMATION_MILLIS = 350;

    private View contentView;
    private SwipeMenuView menuView;
    private Scroller openScroller;
    private Scroller closeScroller;
    private Scroller runningScroller;
    private boolean open;
    private float downX;
    private int downScrollX;

    public SwipeMenuLayout(View contentView, SwipeMenuView menuView, Interpolator closeInterpolator, Interpolator openInterpolator) {
        super(contentView.getContext());
        this.contentView = contentView;
        this.menuView = menuView;
        openScroller = new Scroller(getContext(), openInterpolator);
        closeScroller = new Scroller(getContext(), closeInterpolator);
        menuView.setLayout(this);
        if (contentView.getLayoutParams() == null) {
            // Content without layout params gets full width and its own height.
            contentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        addView(contentView);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public View getContentView() {
        return contentView;
    }

    public void setPosition(int position) {
        menuView.setPosition(position);
    }

    public boolean isOpen() {
        return open;
    }

    public boolean onSwipe(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stopping both scrollers lets a new drag start from wherever an animation had got
                // to.
                openScroller.abortAnimation();
                closeScroller.abortAnimation();
                downX = event.getX();
                downScrollX = getScrollX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Offset is the scroll at press time plus how far the finger moved left: with a
                // 200 px menu open and the finger 50 px to the right, 200 - 50 = 150, then clamped
                // to 0..200.
                int scroll = (int) (downX - event.getX()) + downScrollX;
                scrollTo(Math.max(0, Math.min(menuView.getWidth(), scroll)), 0);
                break;
            case MotionEvent.ACTION_UP:
                // 150 is more than 200 / 2, so that drag reopens the menu; at 100 or less it
                // closes.
                if (getScrollX() > menuView.getWidth() / 2) {
                    smoothOpenMenu();
                } else {
                    smoothCloseMenu();
                }
                break;
        }
        return true;
    }

    public void smoothOpenMenu() {
        open = true;
        // The distance is taken from the current offset, so the animation ends at exactly the
        // menu's width, or at 0 when closing.
        scrollWith(openScroller, menuView.getWidth() - getScrollX());
    }

    public void smoothCloseMenu() {
        open = false;
        scrollWith(closeScroller, -getScrollX());
    }

    private void scrollWith(Scroller scroller, int dx) {
        runningScroller = scroller;
        scroller.startScroll(getScrollX(), 0, dx, 0, ANIMATION_MILLIS);
        postInvalidate();
    }

    /** Closes at once, for a recycled row. */
    public void closeMenu() {
        openScroller.abortAnimation();
        closeScroller.abortAnimation();
        open = false;
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        // runningScroller is null until the first animation; each posted invalidate brings another
        // call here until the scroller is done.
        if (runningScroller != null && runningScroller.computeScrollOffset()) {
            scrollTo(runningScroller.getCurrX(), 0);
            postInvalidate();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        contentView.layout(0, 0, width, height);
        // The menu sits just right of the visible width, so it shows only as the row scrolls left.
        menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
    }
}
