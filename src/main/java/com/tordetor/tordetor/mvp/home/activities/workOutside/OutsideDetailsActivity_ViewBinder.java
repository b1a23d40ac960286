/*
 * ButterKnife view binder for the details screen: bind delegates to bindViews, which returns a new
 * OutsideDetailsBinder built from the target, the finder and the source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideDetailsActivity_ViewBinder implements ViewBinder<OutsideDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, OutsideDetailsActivity target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, OutsideDetailsActivity target, Object source) {
    return new OutsideDetailsBinder<>(target, finder, source);
  }
}
