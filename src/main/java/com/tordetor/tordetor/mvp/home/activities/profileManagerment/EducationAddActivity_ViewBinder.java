/*
 * Implements ButterKnife's ViewBinder for EducationAddActivity by passing the target, finder and
 * source to EducationAddBinder and returning that as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationAddActivity_ViewBinder implements ViewBinder<EducationAddActivity> {
  @Override
  public Unbinder bind(Finder finder, EducationAddActivity target, Object source) {
    return new EducationAddBinder<>(target, finder, source);
  }
}
