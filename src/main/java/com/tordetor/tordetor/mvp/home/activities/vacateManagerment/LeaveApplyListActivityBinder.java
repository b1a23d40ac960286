/*
 * Binds a LeaveApplyListActivity's two title texts, its RecyclerView and its SwipeRefreshLayout,
 * then hooks a debounced listener on the back icon that calls the activity's no-argument onClick.
 * unbind nulls the same four fields, detaches that listener and marks the binder spent, so a
 * second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LeaveApplyListActivityBinder<T extends LeaveApplyListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public LeaveApplyListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // The back icon is looked up last and only for its click; no activity field receives it.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    target.recyclerView = null;
    target.swipeLayout = null;

    // Without this, the back view would keep the activity reachable through the listener's
    // captured target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
