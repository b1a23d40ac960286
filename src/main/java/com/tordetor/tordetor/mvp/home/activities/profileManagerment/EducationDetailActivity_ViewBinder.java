/*
 * Implements ButterKnife's ViewBinder for EducationDetailActivity by passing the target, finder
 * and source to EducationDetailActivityBinder and returning that as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EducationDetailActivity_ViewBinder implements ViewBinder<EducationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EducationDetailActivity target, Object source) {
    return new EducationDetailActivityBinder<>(target, finder, source);
  }
}
