/*
 * Binds KPICompanyPeoplesActivity to its layout using ButterKnife. The constructor looks up five
 * views by resource id and stores them in the activity's fields. It also gives the back arrow a
 * debounced listener that calls the activity's onClick(). unbind() undoes both steps, and a binder
 * can be unbound only once.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPICompanyPeoplesBinder<T extends KPICompanyPeoplesActivity> implements Unbinder {
  protected T target;

  /**
   * The back arrow has no field in the activity, so this binder alone holds its reference, and
   * unbind() needs it to remove the listener.
   */
  private View ivBackView;

  /**
   * The target parameter is final because the anonymous listener below captures it. Any id missing
   * from source makes the lookup throw, and the quoted description names the field or method in
   * that error.
   */
  public KPICompanyPeoplesBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackView = view;
    // The listener holds the constructor's target, so the view keeps the activity reachable until
    // unbind() sets the listener back to null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * This method sets all fields to null which allows the GC to collect them.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.spinner = null;
    target.ry = null;
    target.swipeLayout = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    // Nulling target last means a second unbind() fails the guard at the top instead of hitting a
    // null ivBackView.
    this.target = null;
  }
}
