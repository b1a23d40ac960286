/*
 * View binder for KPIDepartMentActivity: bind passes the target, finder and source to
 * KPIDepartmentBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPIDepartMentActivity_ViewBinder implements ViewBinder<KPIDepartMentActivity> {
  @Override
  public Unbinder bind(Finder finder, KPIDepartMentActivity target, Object source) {
    return new KPIDepartmentBinder<>(target, finder, source);
  }
}
