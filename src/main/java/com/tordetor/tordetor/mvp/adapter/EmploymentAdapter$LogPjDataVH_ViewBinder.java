package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for LogPjDataVH. It returns a LogPjDataVhViewBinder built from the holder
 * and source.
 */
public final class EmploymentAdapter$LogPjDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.LogPjDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.LogPjDataVH target, Object source)
  {
    return new LogPjDataVhViewBinder<>(target, finder, source);
  }
}
