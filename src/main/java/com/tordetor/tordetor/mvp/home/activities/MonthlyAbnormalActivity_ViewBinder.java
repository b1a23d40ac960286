/*
 * Binds a MonthlyAbnormalActivity by handing target, finder and source to a new
 * MonthlyAbnormalActivityBinding, returned as its Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MonthlyAbnormalActivity_ViewBinder implements ViewBinder<MonthlyAbnormalActivity> {
  @Override
  public Unbinder bind(Finder finder, MonthlyAbnormalActivity target, Object source) {
    return new MonthlyAbnormalActivityBinding<>(target, finder, source);
  }
}
