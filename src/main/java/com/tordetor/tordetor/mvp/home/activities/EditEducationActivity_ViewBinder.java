/*
 * Lets ButterKnife bind EditEducationActivity by creating an EditEducationActivityBinder from the
 * target, the finder and the source object.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEducationActivity_ViewBinder implements ViewBinder<EditEducationActivity> {
  @Override
  public Unbinder bind(Finder finder, EditEducationActivity target, Object source) {
    return new EditEducationActivityBinder<>(target, finder, source);
  }
}
