/*
 * Butter Knife binder that binds a SelectIndustryActivity's annotated views and clicks by
 * returning a SelectIndustryBinding built from the finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SelectIndustryActivity_ViewBinder implements ViewBinder<SelectIndustryActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectIndustryActivity target, Object source) {
    return new SelectIndustryBinding<>(target, finder, source);
  }
}
