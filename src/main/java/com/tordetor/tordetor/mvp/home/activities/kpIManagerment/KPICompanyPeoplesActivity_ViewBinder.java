/*
 * View binder for KPICompanyPeoplesActivity: bind passes the target, finder and source to
 * KPICompanyPeoplesBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPICompanyPeoplesActivity_ViewBinder implements ViewBinder<KPICompanyPeoplesActivity> {
  @Override
  public Unbinder bind(Finder finder, KPICompanyPeoplesActivity target, Object source) {
    return new KPICompanyPeoplesBinder<>(target, finder, source);
  }
}
