/*
 * Connects ButterKnife to IdCardDetailActivity: bind forwards to bindActivity, which builds an
 * IdCardDetailActivityBinder for the target, finder and source and returns it as the Unbinder that
 * later releases the bindings.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IdCardDetailActivity_ViewBinder implements ViewBinder<IdCardDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, IdCardDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, IdCardDetailActivity target, Object source) {
    return new IdCardDetailActivityBinder<>(target, finder, source);
  }
}
