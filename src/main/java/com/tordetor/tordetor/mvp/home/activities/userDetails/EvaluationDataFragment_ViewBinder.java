/*
 * ButterKnife view binder for EvaluationDataFragment: bind delegates to
 * createEvaluationDataFragmentUnbinder, which wraps the target, finder and source in a new
 * EvaluationDataBinder returned as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.userDetails;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationDataFragment_ViewBinder implements ViewBinder<EvaluationDataFragment> {
  @Override
  public Unbinder bind(Finder finder, final EvaluationDataFragment target, Object source) {
    return createEvaluationDataFragmentUnbinder(finder, target, source);
  }

  public Unbinder createEvaluationDataFragmentUnbinder(Finder finder,
                                                       final EvaluationDataFragment target,
                                                       Object source) {
    // The returned object is what the caller later unbinds.
    return new EvaluationDataBinder<>(target, finder, source);
  }
}
