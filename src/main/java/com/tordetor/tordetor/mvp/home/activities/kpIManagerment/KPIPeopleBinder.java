/*
 * Connects KPIPeopleActivity to its layout through ButterKnife. It stores the two title texts, the
 * RecyclerView `ry` and a SwipeRefreshLayout in the activity. The back arrow gets a debounced
 * listener that calls onClick() with no argument. unbind() reverses the bindings and rejects a
 * second call with IllegalStateException.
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

public class KPIPeopleBinder<T extends KPIPeopleActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  /**
   * Any required id that is absent from source makes the lookup throw. The description string
   * identifies the failing field or method.
   */
  public KPIPeopleBinder(final T target, Finder finder, Object source) {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.swipeLayout = null;

    // The anonymous listener holds the activity through the captured final target, so detaching it
    // here is what releases that reference from the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
