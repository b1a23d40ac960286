/*
 * Butter Knife ViewBinder for MyDetailActivity; bind hands the finder, target and source to a new
 * MyDetailActivityBinding that performs the binding.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDetailActivity_ViewBinder implements ViewBinder<MyDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDetailActivity target, Object source) {
    return new MyDetailActivityBinding<>(target, finder, source);
  }
}
