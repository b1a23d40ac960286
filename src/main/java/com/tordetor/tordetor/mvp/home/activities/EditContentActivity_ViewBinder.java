/*
 * Lets ButterKnife bind EditContentActivity by creating an EditContentActivityBinder from the
 * target, the finder and the source object.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditContentActivity_ViewBinder implements ViewBinder<EditContentActivity> {
  @Override
  public Unbinder bind(Finder finder, EditContentActivity target, Object source) {
    return new EditContentActivityBinder<>(target, finder, source);
  }
}
