/*
 * Binding entry point for SafetySettingActivity: bind casts the untyped target, and createUnbinder
 * builds a SafetySettingActivityUnbinder, which does the lookups and is the handle that later
 * releases them.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SafetySettingActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (SafetySettingActivity) target, source);
  }

  public Unbinder createUnbinder(Finder finder, SafetySettingActivity target, Object source) {
    return new SafetySettingActivityUnbinder<>(target, finder, source);
  }
}
