package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the activity's views and clicks to ProfessionalSettingActivityBinder,
 * which is returned as the Unbinder.
 */
@SuppressWarnings("ALL")
public final class ProfessionalSettingActivity_ViewBinder implements ViewBinder<ProfessionalSettingActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfessionalSettingActivity target, Object source) {
    return new ProfessionalSettingActivityBinder<>(target, finder, source);
  }
}
