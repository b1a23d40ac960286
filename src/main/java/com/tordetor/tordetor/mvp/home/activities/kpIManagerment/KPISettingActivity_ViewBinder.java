/*
 * Hooks KPISettingActivity into ButterKnife's ViewBinder contract by wrapping finder, target and
 * source in a new KPISettingBinder, returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPISettingActivity_ViewBinder implements ViewBinder<KPISettingActivity> {
  @Override
  public Unbinder bind(Finder finder, KPISettingActivity target, Object source) {
    return new KPISettingBinder<>(target, finder, source);
  }
}
