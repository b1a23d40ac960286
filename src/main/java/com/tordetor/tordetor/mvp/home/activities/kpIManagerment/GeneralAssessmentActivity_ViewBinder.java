/*
 * Returns a new GeneralAssessmentActivityBinder, built from target, finder and source, as the
 * Unbinder for GeneralAssessmentActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GeneralAssessmentActivity_ViewBinder implements ViewBinder<GeneralAssessmentActivity> {
  @Override
  public Unbinder bind(Finder finder, GeneralAssessmentActivity target, Object source) {
    return new GeneralAssessmentActivityBinder<>(target, finder, source);
  }

}
