// Replacement of library SmartRefreshLayout 1.0.x (not served): a layout around one content view; when the
// content is at its end, pulling it up past the footer's height and letting go calls the load-more listener,
// and the footer stays shown until finishLoadmore().
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final int touchSlop;
    private RefreshFooter footer;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean loading;
    private float lastY;
    private float pulled;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void finishLoadmore() {
        // The footer and content jump back at once here, while the library's finishLoadmore
        // scrolls them back with an animation.
        loading = false;
        setPulled(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (footer == null || getChildAt(i) != footer.getView()) {
                return getChildAt(i);
            }
        }
        return null;
    }

    private int footerHeight() {
        return footer == null ? 0 : footer.getView().getMeasuredHeight();
    }

    private void setPulled(float offset) {
        pulled = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(-offset);
        }
        if (footer != null && !loading) {
            footer.onStateChanged(offset >= footerHeight() ? RefreshFooter.STATE_RELEASE_TO_LOAD : RefreshFooter.STATE_PULLING);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
        }
        if (footer != null) {
            measureChild(footer.getView(), widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        setMeasuredDimension(resolveSize(content == null ? 0 : content.getMeasuredWidth(), widthMeasureSpec),
                resolveSize(content == null ? 0 : content.getMeasuredHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(0, 0, content.getMeasuredWidth(), content.getMeasuredHeight());
        }
        if (footer != null) {
            View view = footer.getView();
            int height = getMeasuredHeight();
            view.layout(0, height, view.getMeasuredWidth(), height + view.getMeasuredHeight());
        }
    }

    private boolean canPull() {
        View content = content();
        return enableLoadmore && loadmoreListener != null && footer != null && !loading
                && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && lastY - ev.getY() > touchSlop && canPull()) {
            lastY = ev.getY();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!canPull()) {
                    return false;
                }
                setPulled(Math.max(0, Math.min(pulled + (lastY - ev.getY()) / 2, footerHeight() * 2)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canPull() && pulled >= footerHeight()) {
                    loading = true;
                    setPulled(footerHeight());
                    footer.onStateChanged(RefreshFooter.STATE_LOADING);
                    loadmoreListener.onLoadmore(this);
                } else if (!loading) {
                    setPulled(0);
                }
                return true;
            default:
                return false;
        }
    }
}
