/*
 * ButterKnife view binder for CustomerManagementListActivity: bind forwards to createUnbinder,
 * which wraps the target, finder and source in a CustomerManagementListBinding and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerManagementListActivity_ViewBinder implements ViewBinder<CustomerManagementListActivity> {
  @Override
  public Unbinder bind(Finder finder, final CustomerManagementListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, CustomerManagementListActivity target, Object source) {
    return new CustomerManagementListBinding<>(target, finder, source);
  }
}
