/*
 * Lets ButterKnife bind EditGroupPicActivity by creating an EditGroupPicActivityBinder from the
 * target, the finder and the source object.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditGroupPicActivity_ViewBinder implements ViewBinder<EditGroupPicActivity> {
  @Override
  public Unbinder bind(Finder finder, EditGroupPicActivity target, Object source) {
    return new EditGroupPicActivityBinder<>(target, finder, source);
  }
}
