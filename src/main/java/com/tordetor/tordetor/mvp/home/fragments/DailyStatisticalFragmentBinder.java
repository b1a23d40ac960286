/*
 * Connects a DailyStatisticalFragment to its layout. Seven views found by id in source go into the
 * fragment's fields. Three row containers get no field; instead they receive debouncing listeners
 * that pass the clicked View to target.onClick(View). The containers are kept privately only for
 * unbind(), which clears the fields, then the listeners, then target; a second call throws.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DailyStatisticalFragmentBinder<T extends DailyStatisticalFragment> implements Unbinder {
  protected T target;

  private View lateView;

  private View leaveEarlyView;

  private View lackCardView;

  /**
   * target is final because the anonymous listeners capture it, and those closures keep the
   * fragment reachable from the views until unbind() removes them.
   */
  public DailyStatisticalFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_date = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvLate = finder.findRequiredViewAsType(source, R.id.tv_late, "field 'tvLate'", TextView.class);
    target.tvLeaveEarly = finder.findRequiredViewAsType(source, R.id.tv_leaveEarly, "field 'tvLeaveEarly'", TextView.class);
    target.llEmptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
    target.tvLackCard = finder.findRequiredViewAsType(source, R.id.tv_lackCard, "field 'tvLackCard'", TextView.class);
    target.srfl = finder.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
    // The late, leave-early and lack-card rows share one handler. The debouncing listener drops a
    // repeat click that arrives before the previous one has been handled.
    view = finder.findRequiredView(source, R.id.ll_late, "method 'onClick'");
    lateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_leaveEarly, "method 'onClick'");
    leaveEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_lackCard, "method 'onClick'");
    lackCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * this.target is copied into a local first, so the check and the clearing use one value. It is
   * nulled last, after all views are released.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_date = null;
    target.tvNum = null;
    target.tvLate = null;
    target.tvLeaveEarly = null;
    target.llEmptyView = null;
    target.tvLackCard = null;
    target.srfl = null;

    lateView.setOnClickListener(null);
    lateView = null;
    leaveEarlyView.setOnClickListener(null);
    leaveEarlyView = null;
    lackCardView.setOnClickListener(null);
    lackCardView = null;

    this.target = null;
  }
}
