/*
 * Binds the monthly attendance detail screen: it assigns the title, right-hand title text, spinner
 * and list views to the target. It also forwards back-button clicks to the target's no-argument
 * onClick(). unbind() clears all of this once and throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * The type bound is MonthlyAattendanceDetailActivity, whose name differs in spelling from this
 * binder's. Renaming either does not affect the other.
 */
public class MonthlyAttendanceDetailActivityBinder<T extends MonthlyAattendanceDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MonthlyAttendanceDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // The field ry is filled from the view with id rv.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the target handles only this one click
        // source.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.spinner = null;
    target.ry = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
