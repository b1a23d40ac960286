/*
 * Generated Butter Knife hook: bind returns an Unbinder made by EditLocationActivityBinder from
 * the given finder, activity and source.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EditLocationActivity_ViewBinder implements ViewBinder<EditLocationActivity> {
  @Override
  public Unbinder bind(Finder finder, EditLocationActivity target, Object source) {
    return new EditLocationActivityBinder<>(target, finder, source);
  }
}
