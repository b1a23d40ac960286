/*
 * Serves as ButterKnife's ViewBinder entry point for WageCardDetailActivity: bind builds a
 * WageCardDetailActivityUnbinder from the target, finder and source, and returns it.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WageCardDetailActivity_ViewBinder implements ViewBinder<WageCardDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, WageCardDetailActivity target, Object source) {
    return new WageCardDetailActivityUnbinder<>(target, finder, source);
  }
}
