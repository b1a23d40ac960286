/*
 * Binds the attendance-records screen's back icon, title texts, list and swipe-to-refresh layout
 * into the activity, and forwards back-icon clicks to the activity's no-argument onClick(). Only
 * the back icon takes clicks here. Every lookup is required, so binding fails when an id is absent
 * from the layout. unbind() clears all five fields and the listener, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AttendanceRecordsUnbinder<T extends AttendanceRecordsActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AttendanceRecordsUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    // The clicked view is ignored and onClick() is called without arguments, unlike screens whose
    // handler switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared, any later access from the activity finds null rather than a
    // stale view.
    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
