/*
 * Binds the clock-setting screen's views into a ClockSettingActivity through ButterKnife's
 * Unbinder contract. The constructor looks up each view by resource id from the given source and
 * stores it in a field on the target. It routes the clicks of fourteen views to the target's
 * single onClick(View). The binder keeps its own reference to every clickable view, so unbind()
 * can later detach those listeners, clear the target's fields and drop the target. unbind() may
 * run only once after construction.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * The bound type is generic so that a subclass of ClockSettingActivity can be bound with the same
 * code. The target's view fields must be reachable from this package, because they are assigned
 * directly.
 */
public class ClockSettingActivityBinder<T extends ClockSettingActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() reads a null here as "already unbound" and
   * throws.
   */
  protected T target;

  /**
   * Each of these View fields is the same object whose listener is set in the constructor. They
   * are kept only so unbind() can call setOnClickListener(null) on it.
   */
  private View timeEndView;

  private View timeStartView;

  private View timeEnd2View;

  private View timeStart2View;

  private View weekStartView;

  private View weekEndView;

  private View checkStartTimeView;

  private View checkEndTimeView;

  /**
   * The back, save, unAttend, addWifi, addAttendance and kpiSetting views have no field on the
   * target. These binder fields are the only handle to them for unbinding.
   */
  private View backView;

  private View saveView;

  private View unAttendView;

  private View addWifiView;

  private View addAttendanceView;

  private View kpiSettingView;

  /**
   * Lookups run in a fixed order, and a failed lookup stops the constructor partway. In that case
   * the target keeps whatever fields were already assigned, and no Unbinder is returned to clear
   * them.
   */
  public ClockSettingActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The field named tvCenterTitlebar2 is filled from the view with id tv_center_titlebar1, so
    // layout changes must keep that id.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar2'", TextView.class);
    target.etDistance = finder.findRequiredViewAsType(source, R.id.et_distance, "field 'etDistance'", EditText.class);
    // The description string names both the field and the click method. ButterKnife puts it into
    // the exception message when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.tv_time_end, "field 'tvTimeEnd' and method 'onClick'");
    // The view found above is cast separately rather than looked up again. The same instance is
    // then both the typed field and the listener holder.
    target.tvTimeEnd = finder.castView(view, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);
    timeEndView = view;
    // Every click listener in this constructor forwards to the same target.onClick(v). The
    // activity must therefore tell the fourteen views apart by v's id. The debouncing listener
    // drops a click that arrives before it re-enables after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time_start, "field 'tvTimeStart' and method 'onClick'");
    target.tvTimeStart = finder.castView(view, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    timeStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time2_end, "field 'tvTimeEnd2' and method 'onClick'");
    target.tvTimeEnd2 = finder.castView(view, R.id.tv_time2_end, "field 'tvTimeEnd2'", TextView.class);
    timeEnd2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_time2_start, "field 'tvTimeStart2' and method 'onClick'");
    target.tvTimeStart2 = finder.castView(view, R.id.tv_time2_start, "field 'tvTimeStart2'", TextView.class);
    timeStart2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are required but get no listener, so unbind() only nulls their target fields.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rlRule = finder.findRequiredViewAsType(source, R.id.rl_add_rule, "field 'rlRule'", RelativeLayout.class);
    target.toggleButton = finder.findRequiredViewAsType(source, R.id.tb, "field 'toggleButton'", ToggleButton.class);
    target.tvUnclockNum = finder.findRequiredViewAsType(source, R.id.tv_unClockNum, "field 'tvUnclockNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_week_start, "field 'tvWeekStart' and method 'onClick'");
    target.tvWeekStart = finder.castView(view, R.id.tv_week_start, "field 'tvWeekStart'", TextView.class);
    weekStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_week_end, "field 'tvWeekEnd' and method 'onClick'");
    target.tvWeekEnd = finder.castView(view, R.id.tv_week_end, "field 'tvWeekEnd'", TextView.class);
    weekEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ryWifi = finder.findRequiredViewAsType(source, R.id.ry_wifi, "field 'ryWifi'", RecyclerView.class);
    target.ryAttendance = finder.findRequiredViewAsType(source, R.id.ry_attendance, "field 'ryAttendance'", RecyclerView.class);
    target.llchooseCheckTime = finder.findRequiredViewAsType(source, R.id.ll_chooseCheckTime, "field 'llchooseCheckTime'", LinearLayout.class);
    target.tbCheckTime = finder.findRequiredViewAsType(source, R.id.tb_checkTime, "field 'tbCheckTime'", ToggleButton.class);
    view = finder.findRequiredView(source, R.id.tv_checkStartTime, "field 'tvCheckStartTime' and method 'onClick'");
    target.tvCheckStartTime = finder.castView(view, R.id.tv_checkStartTime, "field 'tvCheckStartTime'", TextView.class);
    checkStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tvCheckEndTime is bound from the id tv_checkStopTime, not from a "check end" id.
    view = finder.findRequiredView(source, R.id.tv_checkStopTime, "field 'tvCheckEndTime' and method 'onClick'");
    target.tvCheckEndTime = finder.castView(view, R.id.tv_checkStopTime, "field 'tvCheckEndTime'", TextView.class);
    checkEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_kpi_num is required like the rest: a layout without it makes construction fail.
    target.tv_kpi_num = finder.findRequiredViewAsType(source, R.id.tv_kpi_num, "field 'tv_kpi_num'", TextView.class);
    // Views described only as "method 'onClick'" are required for their click handling alone and
    // are never exposed on the target.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_unAttend, "method 'onClick'");
    unAttendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addWifi, "method 'onClick'");
    addWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addattendance, "method 'onClick'");
    addAttendanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_kpi_setting, "method 'onClick'");
    kpiSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears the target's fields first, then detaches and forgets each listener view, and only then
   * drops the target. A failure partway leaves this.target set.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.etDistance = null;
    target.tvTimeEnd = null;
    target.tvTimeStart = null;
    target.tvTimeEnd2 = null;
    target.tvTimeStart2 = null;
    target.rg = null;
    target.rlRule = null;
    target.toggleButton = null;
    target.tvUnclockNum = null;
    target.tvWeekStart = null;
    target.tvWeekEnd = null;
    target.ryWifi = null;
    target.ryAttendance = null;
    target.llchooseCheckTime = null;
    target.tbCheckTime = null;
    target.tvCheckStartTime = null;
    target.tvCheckEndTime = null;
    target.tv_kpi_num = null;

    // Removing the listener breaks the view-to-listener-to-target chain. Without it, a view
    // outliving the activity would keep the activity reachable.
    timeEndView.setOnClickListener(null);
    timeEndView = null;
    timeStartView.setOnClickListener(null);
    timeStartView = null;
    timeEnd2View.setOnClickListener(null);
    timeEnd2View = null;
    timeStart2View.setOnClickListener(null);
    timeStart2View = null;
    weekStartView.setOnClickListener(null);
    weekStartView = null;
    weekEndView.setOnClickListener(null);
    weekEndView = null;
    checkStartTimeView.setOnClickListener(null);
    checkStartTimeView = null;
    checkEndTimeView.setOnClickListener(null);
    checkEndTimeView = null;
    backView.setOnClickListener(null);
    backView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    unAttendView.setOnClickListener(null);
    unAttendView = null;
    addWifiView.setOnClickListener(null);
    addWifiView = null;
    addAttendanceView.setOnClickListener(null);
    addAttendanceView = null;
    kpiSettingView.setOnClickListener(null);
    kpiSettingView = null;

    // Cleared last, so that it serves as the marker that every earlier step completed.
    this.target = null;
  }
}
