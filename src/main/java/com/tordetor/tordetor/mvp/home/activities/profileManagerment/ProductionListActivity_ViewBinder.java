/*
 * Connects ProductionListActivity to ButterKnife: bind hands the target activity, the finder and
 * the source to a new ProductionListActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductionListActivity_ViewBinder
    implements ViewBinder<ProductionListActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductionListActivity target, Object source) {
    return new ProductionListActivityBinder<>(target, finder, source);
  }
}
