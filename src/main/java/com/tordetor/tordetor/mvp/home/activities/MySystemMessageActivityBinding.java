/*
 * Binds the system-message activity with Butter Knife. Two title text views, the list and the
 * swipe-refresh layout go into the activity's fields, and the back view gets a debouncing
 * listener. unbind may run only once; it nulls those fields and detaches the listener.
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

public class MySystemMessageActivityBinding<T extends MySystemMessageActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MySystemMessageActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The field ry receives the view with id rv, cast to RecyclerView; a missing id or a wrong
    // type throws.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // This onClick takes no arguments, so the clicked view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is nulled only at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.swipeLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
