/*
 * Entry point Butter Knife calls to bind WithdrawalDetailFragment. bind forwards to bindTarget,
 * which returns a new WithdrawalDetailFragmentBinder for the target, finder and source. That
 * Unbinder is used later to release the bindings.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WithdrawalDetailFragment_ViewBinder implements ViewBinder<WithdrawalDetailFragment> {
  @Override public Unbinder bind(Finder finder, WithdrawalDetailFragment target, Object source) {
    return bindTarget(finder, target, source);
  }

  public Unbinder bindTarget(Finder finder, WithdrawalDetailFragment target, Object source) {
    return new WithdrawalDetailFragmentBinder<>(target, finder, source);
  }
}
