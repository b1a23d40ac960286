/*
 * Butter Knife binder that, for a DisciplinaryRecordsActivity, returns a new
 * DisciplinaryRecordsActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DisciplinaryRecordsActivity_ViewBinder implements ViewBinder<DisciplinaryRecordsActivity> {
  @Override public Unbinder bind(Finder finder, DisciplinaryRecordsActivity target, Object source) {
    return new DisciplinaryRecordsActivityUnbinder<>(target, finder, source);
  }
}
