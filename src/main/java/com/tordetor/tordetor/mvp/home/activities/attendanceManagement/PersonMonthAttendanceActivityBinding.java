/*
 * Connects views in a layout source to the fields of a PersonMonthAttendanceActivity and wires a
 * single debounced back-view click to it. The constructor resolves every id through ButterKnife's
 * Finder, casts each view and assigns it to the target. The only state the binding keeps for
 * itself is the target and the back view, which unbind needs in order to remove the listener.
 * unbind nulls the same fields, detaches the listener and clears the target, so it throws if
 * called twice.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonMonthAttendanceActivityBinding<T extends PersonMonthAttendanceActivity> implements Unbinder {
  protected T target;

  private View backView;

  /**
   * All ids are looked up as required. A layout without any one of them, or with a view of a
   * different type, makes construction fail with an error that names the field from the
   * description string.
   */
  public PersonMonthAttendanceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The title bar container is bound as a RelativeLayout, so the view with this id must be one.
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.ryLeaveRecord = finder.findRequiredViewAsType(source, R.id.ry_leave_record, "field 'ryLeaveRecord'", RecyclerView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv1Num = finder.findRequiredViewAsType(source, R.id.tv1_num, "field 'tv1Num'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv2Num = finder.findRequiredViewAsType(source, R.id.tv2_num, "field 'tv2Num'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv3Num = finder.findRequiredViewAsType(source, R.id.tv3_num, "field 'tv3Num'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tv4Num = finder.findRequiredViewAsType(source, R.id.tv4_num, "field 'tv4Num'", TextView.class);
    target.rySignRecord = finder.findRequiredViewAsType(source, R.id.ry_signRecord, "field 'rySignRecord'", RecyclerView.class);
    target.tvLeaveTitle = finder.findRequiredViewAsType(source, R.id.tv_leaveTitle, "field 'tvLeaveTitle'", TextView.class);
    target.LLleaveRecord = finder.findRequiredViewAsType(source, R.id.ll_leaveRecord, "field 'LLleaveRecord'", LinearLayout.class);
    // The back view is bound only for its click and is kept in backView, never on the target.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's onClick takes no argument here because this is the only click binding, so
        // nothing needs to identify the view.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled only at the end of unbind, so a null target means this binding has
    // already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarHome = null;
    target.ryLeaveRecord = null;
    target.llErrorView = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tv1 = null;
    target.tv1Num = null;
    target.tv2 = null;
    target.tv2Num = null;
    target.tv3 = null;
    target.tv3Num = null;
    target.tv4 = null;
    target.tv4Num = null;
    target.rySignRecord = null;
    target.tvLeaveTitle = null;
    target.LLleaveRecord = null;

    // The listener holds the target, so it is detached before the reference to the view is
    // dropped.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
