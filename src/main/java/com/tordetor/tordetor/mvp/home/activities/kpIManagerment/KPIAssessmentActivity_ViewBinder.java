/*
 * Binds views for KPIAssessmentActivity by returning a KpiAssessmentActivityBinder built from the
 * target, finder and source, which serves as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPIAssessmentActivity_ViewBinder implements ViewBinder<KPIAssessmentActivity> {
  @Override public Unbinder bind(Finder finder, KPIAssessmentActivity target, Object source) {
    return new KpiAssessmentActivityBinder<>(target, finder, source);
  }
}
