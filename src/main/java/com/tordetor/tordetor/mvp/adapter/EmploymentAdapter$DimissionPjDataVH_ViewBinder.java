package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for DimissionPjDataVH. It hands the holder, finder and source to
 * DimissionPjDataViewBinding.
 */
public final class EmploymentAdapter$DimissionPjDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.DimissionPjDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.DimissionPjDataVH target, Object source)
  {
    return new DimissionPjDataViewBinding<>(target, finder, source);
  }
}
