package com.tordetor.tordetor.mvp.home.activities;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreEvaluationActivity_ViewBinder implements ViewBinder<MoreEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, MoreEvaluationActivity target, Object source) {
    // ButterKnife binder that delegates view binding to the activity's _ViewBinding class.
    return new MoreEvaluationActivityBinding<>(target, finder, source);
  }
}
