/*
 * Tells ButterKnife how to bind an OutsideCentreActivity, returning an
 * OutsideCentreActivity_Unbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideCentreActivity_ViewBinder implements ViewBinder<OutsideCentreActivity> {
  @Override public Unbinder bind(Finder finder, OutsideCentreActivity target, Object source) {
    return new OutsideCentreActivity_Unbinder<>(target, finder, source);
  }
}
