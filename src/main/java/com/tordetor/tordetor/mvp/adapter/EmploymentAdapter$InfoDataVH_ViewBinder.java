/*
 * Butter Knife's binder for InfoDataVH. It returns an InfoDataVH_Unbinder built from the holder
 * and source.
 */
package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EmploymentAdapter$InfoDataVH_ViewBinder
  implements ViewBinder<EmploymentAdapter.InfoDataVH>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.InfoDataVH target, Object source)
  {
    return new InfoDataVH_Unbinder<>(target, finder, source);
  }
}
