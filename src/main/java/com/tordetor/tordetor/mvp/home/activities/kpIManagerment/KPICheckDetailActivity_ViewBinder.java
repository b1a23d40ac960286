/*
 * View binder for KPICheckDetailActivity: bind passes the target, finder and source to
 * KpiCheckDetailActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPICheckDetailActivity_ViewBinder implements ViewBinder<KPICheckDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, KPICheckDetailActivity target, Object source) {
    return new KpiCheckDetailActivityBinder<>(target, finder, source);
  }
}
