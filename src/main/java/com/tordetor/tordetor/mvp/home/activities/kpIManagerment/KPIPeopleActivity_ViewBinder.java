/*
 * ButterKnife ViewBinder for KPIPeopleActivity: bind delegates to createBinding, which returns a
 * new KPIPeopleBinder from target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPIPeopleActivity_ViewBinder implements ViewBinder<KPIPeopleActivity> {
  @Override public Unbinder bind(Finder finder, KPIPeopleActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, KPIPeopleActivity target, Object source) {
    return new KPIPeopleBinder<>(target, finder, source);
  }
}
