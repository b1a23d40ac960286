/*
 * Implements ButterKnife's ViewBinder for WalletActivity by building a WalletActivityBinder from
 * target, finder and source and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WalletActivity_ViewBinder implements ViewBinder<WalletActivity> {
  @Override
  public Unbinder bind(Finder finder, WalletActivity target, Object source) {
    return new WalletActivityBinder<>(target, finder, source);
  }
}
