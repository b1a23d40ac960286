/*
 * Lets Butter Knife bind CustomerFollowListActivity by creating a
 * CustomerFollowListActivityBinding from the target, the finder and the source, and returns it as
 * the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CustomerFollowListActivity_ViewBinder implements ViewBinder<CustomerFollowListActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerFollowListActivity target, Object source) {
    return new CustomerFollowListActivityBinding<>(target, finder, source);
  }
}
