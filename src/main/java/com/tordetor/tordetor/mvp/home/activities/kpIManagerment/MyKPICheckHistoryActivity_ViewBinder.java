/*
 * Hooks MyKPICheckHistoryActivity into ButterKnife's ViewBinder contract by wrapping finder,
 * target and source in a new MyKPICheckHistoryBinder returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyKPICheckHistoryActivity_ViewBinder implements ViewBinder<MyKPICheckHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, MyKPICheckHistoryActivity target, Object source) {
    return new MyKPICheckHistoryBinder<>(target, finder, source);
  }
}
