/*
 * ButterKnife ViewBinder for KPIInstructionActivity: bind delegates to createBinding, which
 * returns a new KPIInstructionBinder built from target, finder and source as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KPIInstructionActivity_ViewBinder implements ViewBinder<KPIInstructionActivity> {
  @Override public Unbinder bind(Finder finder, KPIInstructionActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, KPIInstructionActivity target, Object source) {
    return new KPIInstructionBinder<>(target, finder, source);
  }
}
