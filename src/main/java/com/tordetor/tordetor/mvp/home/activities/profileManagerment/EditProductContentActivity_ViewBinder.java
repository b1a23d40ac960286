/*
 * Implements ButterKnife's ViewBinder for EditProductContentActivity by passing the target, finder
 * and source to EditProductContentBinder and returning that as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditProductContentActivity_ViewBinder implements ViewBinder<EditProductContentActivity> {
  @Override
  public Unbinder bind(Finder finder, EditProductContentActivity target, Object source) {
    return new EditProductContentBinder<>(target, finder, source);
  }
}
