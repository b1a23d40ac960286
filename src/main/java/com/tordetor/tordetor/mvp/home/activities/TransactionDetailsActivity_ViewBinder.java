/*
 * Implements ButterKnife's ViewBinder for TransactionDetailsActivity by building a
 * TransactionDetailsActivityBinder from target, finder and source and returning it as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionDetailsActivity_ViewBinder implements ViewBinder<TransactionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TransactionDetailsActivity target, Object source) {
    return new TransactionDetailsActivityBinder<>(target, finder, source);
  }
}
