/*
 * Implements ButterKnife's ViewBinder for MyCompanyDetailActivity. bind casts the untyped target,
 * throwing ClassCastException for any other type, and bindActivity returns a new
 * MyCompanyDetailActivityBinding as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCompanyDetailActivity_ViewBinder implements ViewBinder {
  @Override public Unbinder bind(Finder finder, Object target, Object source) {
    return bindActivity(finder, (MyCompanyDetailActivity)target, source);
  }

  public Unbinder bindActivity(Finder finder, MyCompanyDetailActivity target, Object source) {
    return new MyCompanyDetailActivityBinding<>(target, finder, source);
  }
}
