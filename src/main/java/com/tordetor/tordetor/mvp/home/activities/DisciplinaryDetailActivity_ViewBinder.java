/*
 * Butter Knife binder that, for a DisciplinaryDetailActivity, returns a new
 * DisciplinaryDetailActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisciplinaryDetailActivity_ViewBinder implements ViewBinder<DisciplinaryDetailActivity> {
  @Override public Unbinder bind(Finder finder, DisciplinaryDetailActivity target, Object source) {
    return new DisciplinaryDetailActivityUnbinder<>(target, finder, source);
  }
}
