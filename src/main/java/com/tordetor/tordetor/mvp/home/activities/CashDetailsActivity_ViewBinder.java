/*
 * ButterKnife ViewBinder for CashDetailsActivity: bind returns a new CashDetailsActivityBinder,
 * built from the target, finder and source, as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashDetailsActivity_ViewBinder implements ViewBinder<CashDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CashDetailsActivity target, Object source) {
    return new CashDetailsActivityBinder<>(target, finder, source);
  }
}
