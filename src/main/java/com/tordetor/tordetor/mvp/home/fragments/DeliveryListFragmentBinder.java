/*
 * Assigns the RecyclerView and SwipeRefreshLayout found by id in source to a DeliveryListFragment,
 * and clears both on unbind(), which throws if it runs twice.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DeliveryListFragmentBinder<T extends DeliveryListFragment> implements Unbinder {
  protected T target;

  public DeliveryListFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  /**
   * Nulling the fields keeps the fragment from holding on to its views after unbind(). No
   * listeners were attached, so nothing else needs detaching.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.swipeLayout = null;

    this.target = null;
  }
}
