/*
 * Wires views found in a layout source to the fields of a MyClockDetailActivity, and sends clicks
 * on two of those views to the activity's onClick. The constructor uses ButterKnife's Finder to
 * look up each view by id, cast it to its declared widget type and store it on the target, then
 * attaches debounced listeners that hold the target. unbind undoes all of this: it nulls every
 * field it set, detaches both listeners and drops the target. A binding can be unbound once; a
 * second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ClockDetailActivityBinding<T extends MyClockDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the listener off the back-title view, since the target never gets
   * this view as a field.
   */
  private View backView;

  private View llBkView;

  /**
   * Every id here is required, so the layout behind source must contain all of them. A missing id
   * or a view of the wrong type makes the lookup fail with an error that quotes the field
   * description string.
   */
  public ClockDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tv1Num = finder.findRequiredViewAsType(source, R.id.tv1_num, "field 'tv1Num'", TextView.class);
    target.tv2Num = finder.findRequiredViewAsType(source, R.id.tv2_num, "field 'tv2Num'", TextView.class);
    target.tv3Num = finder.findRequiredViewAsType(source, R.id.tv3_num, "field 'tv3Num'", TextView.class);
    target.tv4Num = finder.findRequiredViewAsType(source, R.id.tv4_num, "field 'tv4Num'", TextView.class);
    target.ryLeaveRecord = finder.findRequiredViewAsType(source, R.id.ry_leave_record, "field 'ryLeaveRecord'", RecyclerView.class);
    target.rySignRecord = finder.findRequiredViewAsType(source, R.id.ry_signRecord, "field 'rySignRecord'", RecyclerView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
    target.tvLeaveTitle = finder.findRequiredViewAsType(source, R.id.tv_leaveTitle, "field 'tvLeaveTitle'", TextView.class);
    target.ivStatue = finder.findRequiredViewAsType(source, R.id.iv_statue, "field 'ivStatue'", ImageView.class);
    target.LLleaveRecord = finder.findRequiredViewAsType(source, R.id.ll_leaveRecord, "field 'LLleaveRecord'", LinearLayout.class);
    // This view is bound only for its click, so it is held here rather than stored on the target.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both click views share this handler and pass themselves in, so the activity must tell
        // them apart by the view it receives, for example by its id.
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bk, "method 'onClick'");
    llBkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A successful unbind ends by nulling the target, so reaching here with null means unbind was
    // already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields keeps the activity from holding on to views after unbind.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tv1Num = null;
    target.tv2Num = null;
    target.tv3Num = null;
    target.tv4Num = null;
    target.ryLeaveRecord = null;
    target.rySignRecord = null;
    target.llErrorView = null;
    target.spinner = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.tvLeaveTitle = null;
    target.ivStatue = null;
    target.LLleaveRecord = null;

    // The anonymous listeners capture the final target, so removing them stops the views from
    // keeping the activity reachable.
    backView.setOnClickListener(null);
    backView = null;
    llBkView.setOnClickListener(null);
    llBkView = null;

    this.target = null;
  }
}
