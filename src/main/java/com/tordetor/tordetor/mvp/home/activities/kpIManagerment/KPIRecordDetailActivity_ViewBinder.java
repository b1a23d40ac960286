package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife view binder for KPIRecordDetailActivity. Binding is handed to KPIRecordDetailBinder.
 */
public final class KPIRecordDetailActivity_ViewBinder implements ViewBinder<KPIRecordDetailActivity> {
  @Override public Unbinder bind(Finder finder, KPIRecordDetailActivity target, Object source) {
    return createBinding(finder, target, source);
  }

  public Unbinder createBinding(Finder finder, KPIRecordDetailActivity target, Object source) {
    return new KPIRecordDetailBinder<>(target, finder, source);
  }
}
