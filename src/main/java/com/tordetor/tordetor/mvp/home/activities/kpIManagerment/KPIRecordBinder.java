/*
 * Binds KPIRecordActivity's views with ButterKnife. Two title TextViews, the RecyclerView `ry` and
 * the SwipeRefreshLayout are looked up by id and assigned to the activity. A debounced listener on
 * the back arrow forwards clicks to onClick(). unbind() clears all of this and works once per
 * binder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPIRecordBinder<T extends KPIRecordActivity> implements Unbinder {
  protected T target;

  /**
   * There is no activity field for the back arrow, so this reference exists only so unbind() can
   * remove the click listener.
   */
  private View ivBackView;

  public KPIRecordBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackView = view;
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
    // this.target is set to null only at the end of unbind(), so a repeated call stops here before
    // it touches the already-nulled ivBackView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.swipeLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
