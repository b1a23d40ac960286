/*
 * Butter Knife binder for BoloEvaluationFragment. bind delegates to bindFragment, so both return a
 * new EvaluationFragmentUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BoloEvaluationFragment_ViewBinder implements ViewBinder<BoloEvaluationFragment> {
  @Override
  public Unbinder bind(Finder finder, BoloEvaluationFragment target, Object source) {
    return bindFragment(finder, target, source);
  }

  public Unbinder bindFragment(Finder finder, BoloEvaluationFragment target, Object source) {
    return new EvaluationFragmentUnbinder<>(target, finder, source);
  }
}
