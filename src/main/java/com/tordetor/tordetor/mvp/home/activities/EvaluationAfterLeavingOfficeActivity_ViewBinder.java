/*
 * Butter Knife binder that creates the binding connecting EvaluationAfterLeavingOfficeActivity's
 * annotated views and click handlers.
 */
package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class EvaluationAfterLeavingOfficeActivity_ViewBinder implements ViewBinder<EvaluationAfterLeavingOfficeActivity> {
  /**
   * The returned Unbinder is the binding itself, built from the target, finder and source.
   */
  @Override
  public Unbinder bind(Finder finder, EvaluationAfterLeavingOfficeActivity target, Object source) {
    return new EvaluationAfterLeavingOfficeActivityBinding<>(target, finder, source);
  }
}
