/*
 * Butter Knife view binder for ComPanyProductDetailActivity. bind delegates to bindActivity, which
 * returns a ComPanyProductDetailActivityUnbinder built from the target, finder and source.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComPanyProductDetailActivity_ViewBinder
  implements ViewBinder<ComPanyProductDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, final ComPanyProductDetailActivity target, Object source) {
    return bindActivity(finder, target, source);
  }

  public Unbinder bindActivity(Finder finder, ComPanyProductDetailActivity target, Object source) {
    return new ComPanyProductDetailActivityUnbinder<>(target, finder, source);
  }
}
