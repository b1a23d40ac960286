/*
 * Connects MyGroupActivity to ButterKnife. bind delegates to createUnbinder, which builds a
 * MyGroupActivityBinding from the activity, the finder and the source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGroupActivity_ViewBinder implements ViewBinder<MyGroupActivity> {
  @Override
  public Unbinder bind(Finder finder, MyGroupActivity target, Object source) {
    return createUnbinder(finder, target, source);
  }

  public Unbinder createUnbinder(Finder finder, MyGroupActivity target, Object source) {
    return new MyGroupActivityBinding<>(target, finder, source);
  }
}
