/*
 * Fills a JobOfferListFragment's recyclerView and swipeLayout from the views with ids rv and
 * swipeLayout in source, and nulls them in unbind().
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class JobOfferListFragmentBinder<T extends JobOfferListFragment> implements Unbinder {
  protected T target;

  /**
   * Both ids must resolve within source; otherwise the finder throws and no binder is created.
   */
  public JobOfferListFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
