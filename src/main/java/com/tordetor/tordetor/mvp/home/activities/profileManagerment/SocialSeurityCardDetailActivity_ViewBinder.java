package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Delegates binding of the activity's views and clicks to
 * SocialSeurityCardDetailActivityUnbinder, which is returned as the Unbinder.
 */
@SuppressWarnings("ALL")
public final class SocialSeurityCardDetailActivity_ViewBinder implements ViewBinder<SocialSeurityCardDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SocialSeurityCardDetailActivity target, Object source) {
    return new SocialSeurityCardDetailActivityUnbinder<>(target, finder, source);
  }
}
