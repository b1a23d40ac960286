/*
 * Lets Butter Knife bind CustomerCooperationActivity by creating a
 * CustomerCooperationActivityBinding from the target, the finder and the source, and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerCooperationActivity_ViewBinder implements ViewBinder<CustomerCooperationActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerCooperationActivity target, Object source) {
    return new CustomerCooperationActivityBinding<>(target, finder, source);
  }
}
