package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for SignDataVH. It returns a SignDataVhViewBinder built from the holder and
 * source.
 */
public final class EmploymentAdapter$SignDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.SignDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.SignDataVH target, Object source)
  {
    return new SignDataVhViewBinder<>(target, finder, source);
  }
}
