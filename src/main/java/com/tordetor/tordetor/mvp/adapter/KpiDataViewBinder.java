/*
 * Binds three required views of a KpiData holder: the constructor finds each view in source and
 * assigns it to the target's field. unbind clears those fields and the stored target. A second
 * call to unbind finds no target and throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KpiDataViewBinder<T extends EmploymentAdapter.KpiData> implements Unbinder {
  protected T target;

  public KpiDataViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    // The string names the field in the error thrown when the required view is missing.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvKpi = finder.findRequiredViewAsType(source, R.id.tv_kpi, "field 'tvKpi'", TextView.class);
    target.rlKpi = finder.findRequiredViewAsType(source, R.id.rl_kpi, "field 'rlKpi'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvKpi = null;
    target.rlKpi = null;

    this.target = null;
  }
}
