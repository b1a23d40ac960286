/*
 * Binds 25 view fields of a LeaveDetailActivity and routes debounced taps on the cancel button and
 * the back icon to the activity's onClick with the tapped view. The fields are title, state and
 * applicant texts, leave detail texts, a RecyclerView, the cancel Button, two LinearLayout
 * sections and an error layout. The constructor assigns fields in a fixed order and attaches the
 * back listener last. unbind clears the same 25 fields and then both listeners, and may run only
 * once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LeaveDetailActivityBinder<T extends LeaveDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Cancel button view, held so unbind can detach its listener; the activity also gets it as
   * btnCancle.
   */
  private View cancelView;

  private View backView;

  /**
   * Every lookup is required. A missing id or wrong view type throws with the quoted label, leaves
   * any fields already set in place, and leaves the back listener unattached.
   */
  public LeaveDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    // Several field names differ from their ids: tvApplyType reads R.id.tv_type, ry reads R.id.rv
    // and tvWantLeave reads R.id.tv_wantLeaveTime. Search by id when changing the layout.
    target.tvApplyType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvApplyType'", TextView.class);
    target.tvLeavetime = finder.findRequiredViewAsType(source, R.id.tv_leavetime, "field 'tvLeavetime'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    // The cancel button is looked up once and used both as the btnCancle field and as the click
    // source, so the two cannot drift apart.
    view = finder.findRequiredView(source, R.id.btn_cancle, "field 'btnCancle' and method 'onClick'");
    target.btnCancle = finder.castView(view, R.id.btn_cancle, "field 'btnCancle'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvLeaveState = finder.findRequiredViewAsType(source, R.id.tv_leaveState, "field 'tvLeaveState'", TextView.class);
    target.tvLeaveReason = finder.findRequiredViewAsType(source, R.id.tv_leaveReason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveDetailReason = finder.findRequiredViewAsType(source, R.id.tv_leaveDetailReason, "field 'tvLeaveDetailReason'", TextView.class);
    target.tvLeaveDuration = finder.findRequiredViewAsType(source, R.id.tv_leave_duration, "field 'tvLeaveDuration'", TextView.class);
    target.tvTrasforPeople = finder.findRequiredViewAsType(source, R.id.tv_trasforPeople, "field 'tvTrasforPeople'", TextView.class);
    target.tvLeavething = finder.findRequiredViewAsType(source, R.id.tv_leavething, "field 'tvLeavething'", TextView.class);
    // Note the lower-case l in tvleaveType; the name must match the activity's field exactly for
    // this assignment to compile.
    target.tvleaveType = finder.findRequiredViewAsType(source, R.id.tv_leaveType, "field 'tvleaveType'", TextView.class);
    target.llApply = finder.findRequiredViewAsType(source, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    target.llLeave = finder.findRequiredViewAsType(source, R.id.ll_leave, "field 'llLeave'", LinearLayout.class);
    target.tvWantLeave = finder.findRequiredViewAsType(source, R.id.tv_wantLeaveTime, "field 'tvWantLeave'", TextView.class);
    // The back icon has no activity field; it is kept only in backView for its listener.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    // A second unbind stops here instead of failing on the already-null cancelView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the same 25 fields the constructor set, so any field added there needs a line here
    // too.
    target.tvApplyTime = null;
    target.tvApplyType = null;
    target.tvLeavetime = null;
    target.tvDuration = null;
    target.tvReason = null;
    target.ry = null;
    target.btnCancle = null;
    target.llErrorView = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvState = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvTeamName = null;
    target.tvGroupName = null;
    target.tvLeaveState = null;
    target.tvLeaveReason = null;
    target.tvLeaveDetailReason = null;
    target.tvLeaveDuration = null;
    target.tvTrasforPeople = null;
    target.tvLeavething = null;
    target.tvleaveType = null;
    target.llApply = null;
    target.llLeave = null;
    target.tvWantLeave = null;

    // Both listeners are detached so neither view keeps the target captured by its anonymous
    // listener.
    cancelView.setOnClickListener(null);
    cancelView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
