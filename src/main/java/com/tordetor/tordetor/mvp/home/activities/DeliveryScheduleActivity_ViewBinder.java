/*
 * Implements Butter Knife's ViewBinder for DeliveryScheduleActivity by returning a new
 * DeliveryScheduleActivityBinding constructed from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeliveryScheduleActivity_ViewBinder implements ViewBinder<DeliveryScheduleActivity> {
  @Override
  public Unbinder bind(Finder finder, DeliveryScheduleActivity target, Object source) {
    return new DeliveryScheduleActivityBinding<>(target, finder, source);
  }
}
