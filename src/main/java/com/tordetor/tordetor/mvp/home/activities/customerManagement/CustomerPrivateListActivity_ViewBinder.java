/*
 * Butter Knife binder that binds a CustomerPrivateListActivity's annotated views and clicks by
 * returning a CustomerPrivateListBinding built from the finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CustomerPrivateListActivity_ViewBinder implements ViewBinder<CustomerPrivateListActivity> {
  @Override
  public Unbinder bind(Finder finder, CustomerPrivateListActivity target, Object source) {
    return new CustomerPrivateListBinding<>(target, finder, source);
  }
}
