/*
 * Hooks QLMKpiDetailActivity into ButterKnife's ViewBinder contract by wrapping finder, target and
 * source in a new QLMKpiDetailBinder returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QLMKpiDetailActivity_ViewBinder implements ViewBinder<QLMKpiDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, QLMKpiDetailActivity target, Object source) {
    return new QLMKpiDetailBinder<>(target, finder, source);
  }
}
