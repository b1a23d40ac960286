/*
 * ButterKnife ViewBinder for ApplyCashWithActivity: bind returns a new
 * ApplyCashWithActivityBinder, built from the target, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyCashWithActivity_ViewBinder implements ViewBinder<ApplyCashWithActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyCashWithActivity target, Object source) {
    return new ApplyCashWithActivityBinder<>(target, finder, source);
  }
}
