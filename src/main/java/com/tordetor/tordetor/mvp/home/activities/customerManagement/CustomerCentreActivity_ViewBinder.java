/*
 * Lets Butter Knife bind CustomerCentreActivity by creating a CustomerCentreActivityBinding from
 * the target, the finder and the source, and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerCentreActivity_ViewBinder implements ViewBinder<CustomerCentreActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerCentreActivity target, Object source) {
    return new CustomerCentreActivityBinding<>(target, finder, source);
  }
}
