/*
 * Butter Knife view binder for EditReasonsLeavingActivity; each bind call returns a new
 * EditReasonsLeavingActivityBinder as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditReasonsLeavingActivity_ViewBinder implements ViewBinder<EditReasonsLeavingActivity> {
  @Override
  public Unbinder bind(Finder finder, EditReasonsLeavingActivity target, Object source) {
    return new EditReasonsLeavingActivityBinder<>(target, finder, source);
  }

}
