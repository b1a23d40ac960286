/*
 * Assigns an ExpandableListView and a SwipeRefreshLayout from source to a LateArrivalFragment's
 * elv and srfl fields; unbind() sets both back to null.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LateArrivalFragmentBinder<T extends LateArrivalFragment> implements Unbinder {
  protected T target;

  public LateArrivalFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    target.srfl = finder.findRequiredViewAsType(source, R.id.srfl, "field 'srfl'", SwipeRefreshLayout.class);
  }

  /**
   * Must follow a successful construction and run at most once, since a repeat call throws instead
   * of doing nothing.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.elv = null;
    target.srfl = null;

    this.target = null;
  }
}
