/*
 * Butter Knife view binder for HistoryStatisticsFragment; bind hands the target, finder and source
 * to HistoryStatisticsFragmentBinder, which it returns as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HistoryStatisticsFragment_ViewBinder implements ViewBinder<HistoryStatisticsFragment> {
  @Override
  public Unbinder bind(Finder finder, HistoryStatisticsFragment target, Object source) {
    return new HistoryStatisticsFragmentBinder<>(target, finder, source);
  }
}
