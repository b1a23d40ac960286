/*
 * Connects DeliveryListFragment to ButterKnife's ViewBinder interface: bind passes the finder,
 * target and source to createUnbinder, which returns them wrapped in a new
 * DeliveryListFragmentBinder.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeliveryListFragment_ViewBinder implements ViewBinder<DeliveryListFragment> {
  @Override
  public Unbinder bind(Finder finder, DeliveryListFragment target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, DeliveryListFragment target, Object source) {
    return new DeliveryListFragmentBinder<>(target, finder, source);
  }
}
