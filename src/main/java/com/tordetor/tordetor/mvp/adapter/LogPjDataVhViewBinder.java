/*
 * Looks up five required text views in source and assigns them to a LogPjDataVH's fields, throwing
 * if any one is missing. unbind sets those fields to null and drops the target. A second call to
 * unbind throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LogPjDataVhViewBinder<T extends EmploymentAdapter.LogPjDataVH> implements Unbinder {
  protected T target;

  public LogPjDataVhViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tvTotalNum'", TextView.class);
    // The id tv_pingjiaTotal feeds the field tvPingJiaNum, so the id and field names differ here.
    target.tvPingJiaNum = finder.findRequiredViewAsType(source, R.id.tv_pingjiaTotal, "field 'tvPingJiaNum'", TextView.class);
    target.tvGreatNum = finder.findRequiredViewAsType(source, R.id.tv_greatNum, "field 'tvGreatNum'", TextView.class);
    target.tvBad = finder.findRequiredViewAsType(source, R.id.tv_bad, "field 'tvBad'", TextView.class);
    // This binder looks up tvTitle by the id tvTitle, not tv_title as the KPI binder does.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTotalNum = null;
    target.tvPingJiaNum = null;
    target.tvGreatNum = null;
    target.tvBad = null;
    target.tvTitle = null;

    this.target = null;
  }
}
