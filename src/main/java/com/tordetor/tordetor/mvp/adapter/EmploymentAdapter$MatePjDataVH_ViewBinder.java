package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for MatePjDataVH. It returns a MatePjDataVhViewBinder built from the holder
 * and source.
 */
public final class EmploymentAdapter$MatePjDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.MatePjDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.MatePjDataVH target, Object source)
  {
    return new MatePjDataVhViewBinder<>(target, finder, source);
  }
}
