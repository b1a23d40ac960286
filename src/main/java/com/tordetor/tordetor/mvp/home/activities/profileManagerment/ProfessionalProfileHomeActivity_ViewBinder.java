/*
 * Connects ProfessionalProfileHomeActivity to ButterKnife: bind hands the target activity, the
 * finder and the source to a new ProfessionalProfileHomeActivityBinder and returns it as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfessionalProfileHomeActivity_ViewBinder
    implements ViewBinder<ProfessionalProfileHomeActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfessionalProfileHomeActivity target, Object source) {
    return new ProfessionalProfileHomeActivityBinder<>(target, finder, source);
  }
}
