/*
 * Binds TrackRewardListActivity's title labels, RecyclerView and SwipeRefreshLayout, and wires the
 * back icon to the activity's no-argument onClick. The constructor must run before the activity
 * uses these fields. unbind nulls them all again, so any access after unbind sees null.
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

public class TrackRewardListActivityBinder<T extends TrackRewardListActivity> implements Unbinder {
  protected T target;

  private View backView;

  public TrackRewardListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    // The lookup throws at bind time if the view at this id is missing or is not a
    // SwipeRefreshLayout.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // DebouncingOnClickListener passes clicks to doClick but suppresses repeats that arrive in
    // very quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call, before the null backView below could cause a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
