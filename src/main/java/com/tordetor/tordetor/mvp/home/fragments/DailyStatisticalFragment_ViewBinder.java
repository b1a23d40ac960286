/*
 * Butter Knife view binder that hands the binding of DailyStatisticalFragment to a
 * DailyStatisticalFragmentBinder built from the target, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DailyStatisticalFragment_ViewBinder implements ViewBinder<DailyStatisticalFragment> {
  @Override
  public Unbinder bind(Finder finder, DailyStatisticalFragment target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, DailyStatisticalFragment target, Object source) {
    return new DailyStatisticalFragmentBinder<>(target, finder, source);
  }
}
