/*
 * Implements Butter Knife's ViewBinder for CompanyDisciplineActivity: bind delegates to
 * createUnbinder, which wraps the target, finder and source in a
 * CompanyDisciplineActivity_ViewBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompanyDisciplineActivity_ViewBinder implements ViewBinder<CompanyDisciplineActivity> {
  @Override public Unbinder bind(Finder finder, CompanyDisciplineActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, CompanyDisciplineActivity target,
      Object source) {
    return new CompanyDisciplineActivity_ViewBinding<>(target, finder, source);
  }
}
