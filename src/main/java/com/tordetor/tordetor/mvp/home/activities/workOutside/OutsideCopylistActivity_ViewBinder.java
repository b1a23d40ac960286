/*
 * Butter Knife binder entry for the list screen: bind passes target, finder and source to
 * OutsideCopyListBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutsideCopylistActivity_ViewBinder implements ViewBinder<OutsideCopylistActivity> {
  @Override
  public Unbinder bind(final Finder finder, final OutsideCopylistActivity target, Object source) {
    return new OutsideCopyListBinder<>(target, finder, source);
  }
}
