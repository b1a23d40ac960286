/*
 * Binding entry point for EnterpriseSetting: bind casts the untyped target, and createUnbinder
 * builds an EnterpriseSettingUnbinder, which does the lookups and is the handle that later
 * releases them.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseSetting_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return createUnbinder(finder, (EnterpriseSetting) target, source);
  }

  public Unbinder createUnbinder(Finder finder, EnterpriseSetting target, Object source) {
    return new EnterpriseSettingUnbinder<>(target, finder, source);
  }
}
