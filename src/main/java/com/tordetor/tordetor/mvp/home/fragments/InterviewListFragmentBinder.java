/*
 * Puts the RecyclerView and SwipeRefreshLayout found in source into an InterviewListFragment's ry
 * and swipeLayout fields, with unbind() as the matching teardown.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class InterviewListFragmentBinder<T extends InterviewListFragment> implements Unbinder {
  protected T target;

  public InterviewListFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * A second call throws IllegalStateException because the first leaves this.target null. No click
   * listeners exist here, so only the two fields are cleared.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
