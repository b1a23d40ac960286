/*
 * ButterKnife view binder for CustomerLogDetailsActivity: bind forwards to createUnbinder, which
 * wraps the target, finder and source in a CustomerLogDetailsActivityBinding and returns it as the
 * Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerLogDetailsActivity_ViewBinder implements ViewBinder<CustomerLogDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, final CustomerLogDetailsActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(
      Finder finder, CustomerLogDetailsActivity target, Object source) {
    return new CustomerLogDetailsActivityBinding<>(target, finder, source);
  }
}
