package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for KpiData. It returns a KpiDataViewBinder built from the holder and
 * source.
 */
public final class EmploymentAdapter$KpiData_ViewBinder
  implements ViewBinder<EmploymentAdapter.KpiData>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.KpiData target, Object source)
  {
    return new KpiDataViewBinder<>(target, finder, source);
  }
}
