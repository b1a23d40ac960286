/*
 * Butterknife's ViewBinder entry point for VacateMenuActivity. bind delegates to bindVacateMenu,
 * which constructs a VacateMenuActivityBinder over the same finder, target and source and returns
 * it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VacateMenuActivity_ViewBinder implements ViewBinder<VacateMenuActivity> {
  @Override public Unbinder bind(Finder finder, VacateMenuActivity target, Object source) {
    return bindVacateMenu(finder, target, source);
  }

  public Unbinder bindVacateMenu(Finder finder, VacateMenuActivity target, Object source) {
    return new VacateMenuActivityBinder<VacateMenuActivity>(target, finder, source);
  }
}
