/*
 * Implements Butter Knife's ViewBinder for DeliveryListActivity by returning a new
 * DeliveryListActivityBinding made from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeliveryListActivity_ViewBinder implements ViewBinder<DeliveryListActivity> {
  @Override
  public Unbinder bind(Finder finder, DeliveryListActivity target, Object source) {
    return new DeliveryListActivityBinding<>(target, finder, source);
  }
}
