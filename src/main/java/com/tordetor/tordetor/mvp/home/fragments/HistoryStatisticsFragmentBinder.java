/*
 * Binds a date label, an ExpandableListView and a SwipeRefreshLayout into a
 * HistoryStatisticsFragment. The date label becomes clickable through a debouncing listener that
 * calls the fragment's onClick() without arguments. unbind() clears all three fields and the
 * listener.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class HistoryStatisticsFragmentBinder<T extends HistoryStatisticsFragment> implements Unbinder {
  protected T target;

  private View dateView;

  public HistoryStatisticsFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The date view is bound before elv and srfl, so if either of those later lookups fails, the
    // listener is already attached to tv_date.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onClick'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.srfl = finder.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
  }

  /**
   * A second call is caught because the first one sets this.target to null at the end.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvDate = null;
    target.elv = null;
    target.srfl = null;

    dateView.setOnClickListener(null);
    dateView = null;

    this.target = null;
  }
}
