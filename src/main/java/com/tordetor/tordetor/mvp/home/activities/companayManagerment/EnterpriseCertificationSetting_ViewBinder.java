/*
 * Connects Butter Knife to EnterpriseCertificationSetting: bind passes its arguments to
 * createBinding, which builds an EnterpriseCertificationSettingBinding from the target, finder and
 * source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EnterpriseCertificationSetting_ViewBinder implements ViewBinder<EnterpriseCertificationSetting> {
  @Override
  public Unbinder bind(Finder finder, EnterpriseCertificationSetting target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(
      Finder finder, EnterpriseCertificationSetting target, Object source) {
    return new EnterpriseCertificationSettingBinding<EnterpriseCertificationSetting>(target, finder, source);
  }
}
