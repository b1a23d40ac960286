package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife binder for BoLeFragment; both bind paths return the same BoLeFragmentUnbinder for
 * the target.
 */
public final class BoLeFragment_ViewBinder implements ViewBinder<BoLeFragment> {
  @Override
  public Unbinder bind(Finder finder, BoLeFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BoLeFragment target, Object source) {
    return new BoLeFragmentUnbinder<>(target, finder, source);
  }
}
