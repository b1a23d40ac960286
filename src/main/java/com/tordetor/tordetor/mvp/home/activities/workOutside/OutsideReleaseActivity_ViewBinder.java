/*
 * ButterKnife view binder for the edit screen: bind delegates to bindViews, which returns a new
 * OutsideReleaseBinder built from the target, the finder and the source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideReleaseActivity_ViewBinder implements ViewBinder<OutsideReleaseActivity> {
  @Override
  public Unbinder bind(Finder finder, OutsideReleaseActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, OutsideReleaseActivity target, Object source) {
    return new OutsideReleaseBinder<>(target, finder, source);
  }
}
