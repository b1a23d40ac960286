package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for RewardsDataVH. It returns a RewardsDataVhViewBinder built from the
 * holder and source.
 */
public final class EmploymentAdapter$RewardsDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.RewardsDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.RewardsDataVH target, Object source)
  {
    return new RewardsDataVhViewBinder<>(target, finder, source);
  }
}
