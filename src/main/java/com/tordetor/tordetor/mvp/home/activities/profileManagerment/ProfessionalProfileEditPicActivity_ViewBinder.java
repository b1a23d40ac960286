/*
 * Connects ProfessionalProfileEditPicActivity to ButterKnife: bind hands the target activity, the
 * finder and the source to a new ProfessionalProfileEditPicActivityBinder and returns it as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProfessionalProfileEditPicActivity_ViewBinder
    implements ViewBinder<ProfessionalProfileEditPicActivity> {
  @Override
  public Unbinder bind(Finder finder, ProfessionalProfileEditPicActivity target, Object source) {
    return new ProfessionalProfileEditPicActivityBinder<>(target, finder, source);
  }
}
