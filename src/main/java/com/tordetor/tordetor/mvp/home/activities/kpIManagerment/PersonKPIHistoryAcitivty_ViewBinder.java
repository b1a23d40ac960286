/*
 * Hooks PersonKPIHistoryAcitivty into ButterKnife's ViewBinder contract by wrapping finder, target
 * and source in a new PersonKPIHistoryBinder returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonKPIHistoryAcitivty_ViewBinder implements ViewBinder<PersonKPIHistoryAcitivty> {
  @Override
  public Unbinder bind(Finder finder, PersonKPIHistoryAcitivty target, Object source) {
    return new PersonKPIHistoryBinder<>(target, finder, source);
  }
}
