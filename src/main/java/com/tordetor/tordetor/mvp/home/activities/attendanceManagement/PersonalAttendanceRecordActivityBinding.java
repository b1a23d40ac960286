/*
 * Binds a PersonalAttendanceRecordActivity to four views from a layout source and calls its
 * argument-free onClick when the back view is clicked with debouncing. unbind clears those fields
 * and the listener and throws if run a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalAttendanceRecordActivityBinding<T extends PersonalAttendanceRecordActivity> implements Unbinder {
  protected T target;

  private View backView;

  public PersonalAttendanceRecordActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    // The id srl is stored in refreshLayout, so a lookup failure quotes the field name, not the
    // id.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.srl, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back view is the only click source, so no view is passed on.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes a repeat unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.spinner = null;
    target.elv = null;
    target.refreshLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
