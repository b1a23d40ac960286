/*
 * Builds ButterKnife's binding for StandardKPIActivity by constructing a
 * StandardKpiActivityUnbinder from the target, finder and source; bind and createUnbinder build
 * the same object.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StandardKPIActivity_ViewBinder implements ViewBinder<StandardKPIActivity> {
  @Override
  public Unbinder bind(Finder finder, StandardKPIActivity target, Object source) {
    return new StandardKpiActivityUnbinder<>(target, finder, source);
  }


  public Unbinder createUnbinder(Finder finder, StandardKPIActivity target, Object source) {
    return new StandardKpiActivityUnbinder<>(target, finder ,source);
  }
}
