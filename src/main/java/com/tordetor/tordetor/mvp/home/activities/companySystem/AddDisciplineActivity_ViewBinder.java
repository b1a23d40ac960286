/*
 * Implements Butter Knife's ViewBinder for AddDisciplineActivity: bind delegates to
 * createUnbinder, which wraps the target, finder and source in an
 * AddDisciplineActivity_ViewBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddDisciplineActivity_ViewBinder implements ViewBinder<AddDisciplineActivity> {
  @Override public Unbinder bind(Finder finder, AddDisciplineActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, AddDisciplineActivity target, Object source) {
    return new AddDisciplineActivity_ViewBinding<>(target, finder, source);
  }
}
