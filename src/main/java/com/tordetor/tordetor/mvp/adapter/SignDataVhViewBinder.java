/*
 * Finds five required text views in source and assigns them to a SignDataVH's fields: four counts
 * and a title. A missing view makes the lookup throw. unbind nulls those fields and the stored
 * target, and a repeated unbind throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SignDataVhViewBinder<T extends EmploymentAdapter.SignDataVH> implements Unbinder {
  protected T target;

  public SignDataVhViewBinder(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLateNum = finder.findRequiredViewAsType(source, R.id.tv_lateNum, "field 'tvLateNum'", TextView.class);
    // The id tv_LeaveEarly uses a capital L, unlike the other ids here.
    target.tvLeaveEarly = finder.findRequiredViewAsType(source, R.id.tv_LeaveEarly, "field 'tvLeaveEarly'", TextView.class);
    target.tvVacate = finder.findRequiredViewAsType(source, R.id.tv_vacate, "field 'tvVacate'", TextView.class);
    target.tvAbsenteeism = finder.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tvAbsenteeism'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLateNum = null;
    target.tvLeaveEarly = null;
    target.tvVacate = null;
    target.tvAbsenteeism = null;
    target.tvTitle = null;

    this.target = null;
  }
}
