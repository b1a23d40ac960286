/*
 * Binds the application list screen: it assigns the title texts, the list and its swipe-refresh
 * container to the target. It also sends back-button clicks to the target's no-argument onClick().
 * unbind() clears these once and throws if called after the bindings are already cleared.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyBkApplyListActivityBinder<T extends MyBkApplyListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MyBkApplyListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The field ry is filled from the view with id rv.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    // The swipe-refresh layout is only assigned here. Its refresh listener, if any, is set by the
    // activity and is not cleared by unbind().
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not forwarded, because the back view is the only click source bound
        // here.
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

    // The back view has no target field, so this binder field is the only way to detach it.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
