/*
 * Answers ButterKnife's bind request for a CardManagementActivity by returning a
 * CardManagementUnbinder built from the given finder, target and source.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardManagementActivity_ViewBinder implements ViewBinder<CardManagementActivity> {
  @Override
  public Unbinder bind(Finder finder, CardManagementActivity target, Object source) {
    return new CardManagementUnbinder<>(target, finder, source);
  }
}
