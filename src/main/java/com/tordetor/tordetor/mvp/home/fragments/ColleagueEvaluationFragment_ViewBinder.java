/*
 * Butter Knife binder for ColleagueEvaluationFragment. bind delegates to bindFragment, so both
 * return a new ColleagueEvaluationUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ColleagueEvaluationFragment_ViewBinder implements ViewBinder<ColleagueEvaluationFragment> {
  @Override
  public Unbinder bind(Finder finder, ColleagueEvaluationFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, ColleagueEvaluationFragment target, Object source
  ) {
    return new ColleagueEvaluationUnbinder<>(target, finder, source);
  }
}
