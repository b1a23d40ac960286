/*
 * Assigns the one required text view found in source to a LookMoreVh's tvLookMore. unbind clears
 * that field and the target, and a second call throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LookMoreVhViewBinder<T extends EmploymentAdapter.LookMoreVh> implements Unbinder {
  protected T target;

  public LookMoreVhViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLookMore = finder.findRequiredViewAsType(source, R.id.tv_lookMorePraise, "field 'tvLookMore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLookMore = null;

    this.target = null;
  }
}
