/*
 * Binds a LackCardFragment by passing the target, finder and source to a LackCardFragmentBinder
 * and returning it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LackCardFragment_ViewBinder implements ViewBinder<LackCardFragment> {
  @Override
  public Unbinder bind(Finder finder, LackCardFragment target, Object source) {
    return new LackCardFragmentBinder<>(target, finder, source);
  }
}
