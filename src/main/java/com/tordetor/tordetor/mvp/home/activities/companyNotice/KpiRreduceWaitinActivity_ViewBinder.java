/*
 * Gives ButterKnife the Unbinder for KpiRreduceWaitinActivity by creating a
 * KpiRreduceWaitinBinding from the target, finder and source it receives.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KpiRreduceWaitinActivity_ViewBinder implements ViewBinder<KpiRreduceWaitinActivity> {
  @Override
  public Unbinder bind(Finder finder, KpiRreduceWaitinActivity target, Object source) {
    return new KpiRreduceWaitinBinding<>(target, finder, source);
  }
}
