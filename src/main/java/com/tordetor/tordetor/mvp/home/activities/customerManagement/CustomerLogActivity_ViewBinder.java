/*
 * ButterKnife view binder for CustomerLogActivity: bind delegates to createUnbinder, which builds
 * a CustomerLogActivityBinding from the target, finder and source and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerLogActivity_ViewBinder implements ViewBinder<CustomerLogActivity> {
  @Override
  public Unbinder bind(Finder finder, final CustomerLogActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder,
      CustomerLogActivity target, Object source) {
    return new CustomerLogActivityBinding<>(target, finder, source);
  }
}
