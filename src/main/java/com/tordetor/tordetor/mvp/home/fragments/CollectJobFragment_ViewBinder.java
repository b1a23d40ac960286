/*
 * Butter Knife binder for CollectJobFragment. bind delegates to bindFragment, so both return a new
 * CollectJobUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CollectJobFragment_ViewBinder implements ViewBinder<CollectJobFragment> {
  @Override
  public Unbinder bind(Finder finder, CollectJobFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, CollectJobFragment target, Object source) {
    return new CollectJobUnbinder<>(target, finder, source);
  }
}
