package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Each bind call creates a new DisAgreeApprovalActivityBinder, returned as the Unbinder.
 */
public final class DisAgressArrovaActivity_ViewBinder implements ViewBinder<DisAgressArrovaActivity> {
  @Override
  public Unbinder bind(Finder finder, DisAgressArrovaActivity target, Object source) {
    return new DisAgreeApprovalActivityBinder<>(target, finder, source);
  }

}
