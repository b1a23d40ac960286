/*
 * Binding entry point for VerifyOldphonesActivity: bind casts the untyped target, and
 * createUnbinder builds a VerifyOldphonesActivityUnbinder, which does the lookups and is the
 * handle that later releases them.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VerifyOldphonesActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (VerifyOldphonesActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, VerifyOldphonesActivity target, Object source) {
    return new VerifyOldphonesActivityUnbinder<>(target, finder, source);
  }
}
