/*
 * Butter Knife view binder for TransactionDetailsFragment. bind hands off to bindTarget, which
 * returns a new TransactionDetailsFragmentBinder built from the target, finder and source. The
 * caller keeps that Unbinder to release the bindings later.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TransactionDetailsFragment_ViewBinder implements ViewBinder<TransactionDetailsFragment> {
  @Override public Unbinder bind(Finder finder, TransactionDetailsFragment target, Object source) {
    return bindTarget(finder, target, source);
  }

  public Unbinder bindTarget(Finder finder, TransactionDetailsFragment target, Object source) {
    return new TransactionDetailsFragmentBinder<>(target, finder, source);
  }
}
