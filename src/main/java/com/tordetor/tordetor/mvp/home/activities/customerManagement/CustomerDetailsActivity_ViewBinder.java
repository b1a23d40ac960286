/*
 * Lets Butter Knife bind CustomerDetailsActivity by creating a CustomerDetailsActivityBinding from
 * the target, the finder and the source, and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerDetailsActivity_ViewBinder implements ViewBinder<CustomerDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerDetailsActivity target, Object source) {
    return new CustomerDetailsActivityBinding<>(target, finder, source);
  }
}
