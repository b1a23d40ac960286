/*
 * Builds ButterKnife's binding for TheKpiListActivity by constructing a TheKpiListActivityUnbinder
 * from the target, finder and source; bind and createUnbinder build the same object.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TheKpiListActivity_ViewBinder implements ViewBinder<TheKpiListActivity> {
  @Override
  public Unbinder bind(Finder finder, TheKpiListActivity target, Object source) {
    return new TheKpiListActivityUnbinder<>(target, finder, source);
  }


  public Unbinder createUnbinder(Finder finder, TheKpiListActivity target, Object source) {
    return new TheKpiListActivityUnbinder<>(target, finder,source);
  }
}
