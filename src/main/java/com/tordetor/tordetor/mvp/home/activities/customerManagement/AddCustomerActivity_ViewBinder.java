/*
 * Connects AddCustomerActivity to Butter Knife: bind passes the activity, finder and source into a
 * new AddCustomerActivityBinding and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class AddCustomerActivity_ViewBinder implements ViewBinder<AddCustomerActivity> {
  @Override
  public Unbinder bind(Finder finder, AddCustomerActivity target, Object source) {
    return new AddCustomerActivityBinding<>(target, finder, source);
  }
}
