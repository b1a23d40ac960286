package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands binding of TransactionRecordsActivity's views and click handler to
 * TransactionRecordsActivity_ViewBinding.
 */
public final class TransactionRecordsActivity_ViewBinder implements ViewBinder<TransactionRecordsActivity> {
  @Override
  public Unbinder bind(Finder finder, TransactionRecordsActivity target, Object source) {
    return new TransactionRecordsActivityBinder<>(target, finder, source);
  }
}
