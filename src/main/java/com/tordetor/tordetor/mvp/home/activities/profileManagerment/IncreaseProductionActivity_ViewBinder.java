/*
 * Connects ButterKnife to IncreaseProductionActivity: bind forwards to bindActivity, which builds
 * an IncreaseProductionActivityBinder for the target, finder and source and returns it as the
 * Unbinder that later releases the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IncreaseProductionActivity_ViewBinder implements ViewBinder<IncreaseProductionActivity> {
  @Override
  public Unbinder bind(Finder finder, IncreaseProductionActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, IncreaseProductionActivity target, Object source) {
    return new IncreaseProductionActivityBinder<>(target, finder, source);
  }
}
