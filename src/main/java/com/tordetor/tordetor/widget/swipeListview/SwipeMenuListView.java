/*
 * A ListView whose rows can be swiped sideways to reveal a menu. onTouchEvent classifies each
 * gesture as undecided, horizontal swipe or vertical scroll using dp thresholds, feeds swipe
 * events to the row's SwipeMenuLayout, and hands ListView a cancel during a swipe so it neither
 * scrolls nor clicks. setAdapter wraps any adapter in a SwipeMenuAdapter whose createMenu hook
 * fills a menu through the SwipeMenuCreator and whose onItemClick hook relays clicks to the
 * listener. The list also measures itself to the full height of its rows.
 */
package com.tordetor.tordetor.widget.swipeListview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.ListAdapter;
import android.widget.ListView;

public class SwipeMenuListView extends ListView {

    /**
     * Both slops start in dp and are turned into pixels once by initConfig; at density 3, 5 dp
     * becomes 15 px.
     */
    private int verticalSlop = 5; // 垂直方向阈值
    private int horizontalSlop = 3; // 水平方向阈值
    private int swipeState; // 0: 未判定, 1: 侧滑中, 2: 竖直滚动
    /**
     * Adapter position of the row whose gesture is tracked, -1 once a swiped menu has closed.
     */
    private int touchPosition;
    private float downX;
    private float downY;
    private SwipeMenuCreator menuCreator;
    /**
     * Row being swiped; while non-null, every event type goes through the swipe logic rather than
     * straight to ListView.
     */
    private SwipeMenuLayout touchingMenu;
    private OnMenuItemClickListener menuItemClickListener;
    private Interpolator openInterpolator;
    private Interpolator closeInterpolator;
    private OnSwipeListener swipeListener;

    public SwipeMenuListView(Context context) {
        super(context);
        initConfig();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initConfig();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initConfig();
    }

    private void initConfig() {
        horizontalSlop = dpToPx(horizontalSlop);
        verticalSlop = dpToPx(verticalSlop);
        swipeState = 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The top two bits of a MeasureSpec hold the mode, so the size is shifted to fit; with
        // AT_MOST this large, ListView sums the heights of all rows.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(new SwipeMenuAdapter(getContext(), adapter) {
            @Override
            public void createMenu(SwipeMenu menu) {
                if (menuCreator != null)
                    menuCreator.create(menu);
            }

            @Override
            public void onItemClick(SwipeMenuView swipeMenuView, SwipeMenu menu, int index) {
                if (menuItemClickListener != null)
                    menuItemClickListener.onMenuItemClick(swipeMenuView.getPosition(), menu, index);
                // Closes the menu after the listener runs, so a menu action never leaves its row
                // open.
                if (touchingMenu != null)
                    touchingMenu.smoothCloseMenu();
            }
        });
    }

    public void setCloseInterpolator(Interpolator interpolator) {
        closeInterpolator = interpolator;
    }

    public void setOpenInterpolator(Interpolator interpolator) {
        openInterpolator = interpolator;
    }

    public Interpolator getOpenInterpolator() {
        return openInterpolator;
    }

    public Interpolator getCloseInterpolator() {
        return closeInterpolator;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean flag = true;
        if (ev.getAction() == MotionEvent.ACTION_DOWN || touchingMenu != null) {
            MotionEventCompat.getActionMasked(ev);
            int nowPosition;
            View view;
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    int oldPosition = touchPosition;
                    downX = ev.getX();
                    downY = ev.getY();
                    swipeState = 0;
                    touchPosition = nowPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
                    // A new touch on the row whose menu is open stays in swipe mode, so following
                    // moves are fed to that open menu.
                    if (nowPosition == oldPosition && touchingMenu != null && touchingMenu.isOpen()) {
                        swipeState = 1;
                        touchingMenu.onSwipe(ev);
                        return flag;
                    }
                    // pointToPosition gives -1 off any row, and getChildAt then returns null, so
                    // no row is tracked.
                    view = getChildAt(touchPosition - getFirstVisiblePosition());
                    // A touch elsewhere while a menu is open only closes that menu; tracking is
                    // cleared so following moves go straight to ListView.
                    if (touchingMenu != null && touchingMenu.isOpen()) {
                        touchingMenu.smoothCloseMenu();
                        touchingMenu = null;
                        return super.onTouchEvent(ev);
                    }
                    if (view instanceof SwipeMenuLayout) {
                        touchingMenu = (SwipeMenuLayout) view;
                    } else {
                        touchingMenu = null;
                    }
                    if (touchingMenu != null) {
                        touchingMenu.onSwipe(ev);
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaX = Math.abs(ev.getX() - downX);
                    float deltaY = Math.abs(ev.getY() - downY);
                    if (swipeState == 1) {
                        if (touchingMenu != null) {
                            touchingMenu.onSwipe(ev);
                        }
                        // Clears the pressed look and turns the event into a cancel so ListView
                        // drops any pending click or scroll during the swipe.
                        getSelector().setState(new int[]{0});
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(ev);
                        return flag;
                    } else if (swipeState == 0) {
                        // Vertical is tested first, so it wins when both thresholds are passed:
                        // with 15 px and 9 px slops, dx 12 and dy 4 starts a swipe, while dx 12
                        // and dy 20 becomes a scroll.
                        if (Math.abs(deltaY) > verticalSlop) {
                            swipeState = 2;
                        } else if (deltaX > horizontalSlop) {
                            swipeState = 1;
                            if (swipeListener != null) {
                                swipeListener.onSwipeStart(touchPosition);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (swipeState == 1) {
                        if (touchingMenu != null) {
                            touchingMenu.onSwipe(ev);
                            // A menu that ended closed is forgotten, so onSwipeEnd then receives
                            // -1 instead of the row position.
                            if (!touchingMenu.isOpen()) {
                                touchPosition = -1;
                                touchingMenu = null;
                            }
                        }
                        if (swipeListener != null) {
                            swipeListener.onSwipeEnd(touchPosition);
                        }
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        super.onTouchEvent(ev);
                        return flag;
                    }
                    break;
            }
            flag = super.onTouchEvent(ev);
        } else {
            flag = super.onTouchEvent(ev);
        }

        return flag;
    }

    private int dpToPx(int dp) {
        // The float result is truncated, so 3 dp at density 1.5 gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSwipeListener(OnSwipeListener listener) {
        this.swipeListener = listener;
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }
}
