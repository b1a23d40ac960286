/*
 * Connects ProductionDetailActivity to ButterKnife: bind passes the target activity, the finder
 * and the view source into a new ProductionDetailActivityBinder and returns it as the Unbinder.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProductionDetailActivity_ViewBinder
    implements ViewBinder<ProductionDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ProductionDetailActivity target, Object source) {
    return new ProductionDetailActivityBinder<>(target, finder, source);
  }
}
