/*
 * Binds views for ItemKPIOperationActivity by returning an ItemKpiOperationActivityBinder built
 * from the target, finder and source, which serves as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ItemKPIOperationActivity_ViewBinder implements ViewBinder<ItemKPIOperationActivity> {
  @Override public Unbinder bind(Finder finder, ItemKPIOperationActivity target, Object source) {
    return new ItemKpiOperationActivityBinder<>(target, finder, source);
  }
}
