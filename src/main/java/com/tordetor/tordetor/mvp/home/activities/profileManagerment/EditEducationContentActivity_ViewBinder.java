/*
 * Implements ButterKnife's ViewBinder for EditEducationContentActivity by passing the target,
 * finder and source to EditEducationContentBinder and returning that as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditEducationContentActivity_ViewBinder implements ViewBinder<EditEducationContentActivity> {
  @Override
  public Unbinder bind(Finder finder, EditEducationContentActivity target, Object source) {
    return new EditEducationContentBinder<>(target, finder, source);
  }
}
