/*
 * Binds the fragment's RecyclerView and SwipeRefreshLayout from source into ry and swipeLayout,
 * throwing an exception if a required id is absent, and releases them in unbind.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class WithdrawalDetailFragmentBinder<T extends WithdrawalDetailFragment> implements Unbinder {
  protected T target;

  public WithdrawalDetailFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    // unbind is one-shot: once target is null, any further call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
