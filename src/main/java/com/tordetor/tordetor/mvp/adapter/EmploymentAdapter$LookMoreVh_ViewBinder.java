package com.tordetor.tordetor.mvp.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Butter Knife's binder for LookMoreVh. It returns a LookMoreVhViewBinder built from the holder and
 * source.
 */
public final class EmploymentAdapter$LookMoreVh_ViewBinder
  implements ViewBinder<EmploymentAdapter.LookMoreVh>
{
  @Override
  public Unbinder bind(Finder finder, EmploymentAdapter.LookMoreVh target, Object source)
  {
    return new LookMoreVhViewBinder<>(target, finder, source);
  }
}
