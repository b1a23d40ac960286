/*
 * Binds a RecyclerView and a Spinner found by id in source to a MyCheckKpiFragment and clears them
 * in unbind(). No click handlers are involved.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyCheckKpiFragmentBinder<T extends MyCheckKpiFragment> implements Unbinder {
  protected T target;

  public MyCheckKpiFragmentBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
  }

  /**
   * A second call throws IllegalStateException because the first one leaves this.target null.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.spinner = null;

    this.target = null;
  }
}
