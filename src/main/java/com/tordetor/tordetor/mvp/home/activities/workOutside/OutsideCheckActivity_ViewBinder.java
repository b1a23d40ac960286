/*
 * Tells ButterKnife how to bind an OutsideCheckActivity, returning an
 * OutsideCheckActivity_Unbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideCheckActivity_ViewBinder implements ViewBinder<OutsideCheckActivity> {
  @Override public Unbinder bind(Finder finder, OutsideCheckActivity target, Object source) {
    return new OutsideCheckActivity_Unbinder<>(target, finder, source);
  }
}
