package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife view binder for KPIRecordActivity. Binding is handed to KPIRecordBinder.
 */
public final class KPIRecordActivity_ViewBinder implements ViewBinder<KPIRecordActivity> {
  @Override public Unbinder bind(Finder finder, KPIRecordActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, KPIRecordActivity target, Object source) {
    return new KPIRecordBinder<>(target, finder, source);
  }
}
