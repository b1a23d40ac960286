/*
 * Binds a LateArrivalFragment by passing the target, finder and source to a
 * LateArrivalFragmentBinder and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LateArrivalFragment_ViewBinder implements ViewBinder<LateArrivalFragment> {
  @Override
  public Unbinder bind(Finder finder, LateArrivalFragment target, Object source) {
    return new LateArrivalFragmentBinder<>(target, finder, source);
  }
}
