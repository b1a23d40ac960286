/*
 * Lookups run in the constructor and throw on the first missing or mistyped view. The back handler
 * calls the activity's onClick() without passing the clicked view. unbind() nulls the four fields,
 * detaches that handler, and refuses a second call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the resume detail list screen's title bar, list and refresh layout. Only the back container
 * gets a click handler.
 */
public class ResumeDetailsListActivityBinder<T extends ResumeDetailsListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ResumeDetailsListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The handler is bound to ll_back_titlebar2, a container id, whereas the other screens here
    // bind iv_back_titlebar2.
    view = finder.findRequiredView(source, R.id.ll_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because this is the only view routed to onClick().
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.swipeLayout = null;

    // The single listener is detached so that back clicks no longer reach the activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
