/*
 * Gives ButterKnife the Unbinder for SelectDisciplineActivity by creating a
 * SelectDisciplineBinding from the target, finder and source it receives.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectDisciplineActivity_ViewBinder implements ViewBinder<SelectDisciplineActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectDisciplineActivity target, Object source) {
    return new SelectDisciplineBinding<>(target, finder, source);
  }
}
