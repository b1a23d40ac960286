/*
 * Connects MyMessageListActivity to ButterKnife. bind delegates to createUnbinder, which builds a
 * MyMessageListActivityBinding from the activity, the finder and the source object.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyMessageListActivity_ViewBinder implements ViewBinder<MyMessageListActivity> {
  @Override
  public Unbinder bind(Finder finder, MyMessageListActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MyMessageListActivity target, Object source) {
    return new MyMessageListActivityBinding<>(target, finder, source);
  }
}
