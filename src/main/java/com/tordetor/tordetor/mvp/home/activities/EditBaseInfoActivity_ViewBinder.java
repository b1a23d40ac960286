/*
 * Lets ButterKnife bind EditBaseInfoActivity by creating an EditBaseInfoActivityBinder from the
 * target, the finder and the source object.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditBaseInfoActivity_ViewBinder implements ViewBinder<EditBaseInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, EditBaseInfoActivity target, Object source) {
    return new EditBaseInfoActivityBinder<>(target, finder, source);
  }
}
