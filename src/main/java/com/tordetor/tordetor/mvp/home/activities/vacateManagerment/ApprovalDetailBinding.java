/*
 * Binds the application detail screen's views into an ApprovaDetailActivity or subclass.
 * Thirty-one views are stored on target fields, and three of them (back, agree and disagree) get
 * click listeners that all call its onClick(View). Lookups run in the constructor, so an id absent
 * from source or a view of the wrong type fails there. unbind nulls all thirty-one fields,
 * detaches the three listeners and clears target; it can succeed only once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ApprovalDetailBinding<T extends ApprovaDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Only the three clickable views are remembered here. Agree and disagree have no target field,
   * so these are their only references when unbind detaches the listeners.
   */
  private View backView;

  private View agreeView;

  private View disagreeView;

  public ApprovalDetailBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back arrow is fetched as a View so it can get a listener, then cast to ImageView for the
    // target field; both hold the same object.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title is stored but gets no listener in this screen, so clicks on it reach no
    // callback.
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leaveType, "field 'tvLeaveType'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.tvLeavetime = finder.findRequiredViewAsType(source, R.id.tv_leavetime, "field 'tvLeavetime'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    // Text views are bound next to their LinearLayout rows, such as tvDuration with llDuration.
    // This lets code holding the target change a whole row's visibility rather than just its text.
    target.llDuration = finder.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    // Field and id names differ here: llControl comes from R.id.ll_bottom, so search by id when
    // editing the layout.
    target.llControl = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llControl'", LinearLayout.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tvLeaveReason = finder.findRequiredViewAsType(source, R.id.tv_leaveReason, "field 'tvLeaveReason'", TextView.class);
    target.tvLeaveDetailReason = finder.findRequiredViewAsType(source, R.id.tv_leaveDetailReason, "field 'tvLeaveDetailReason'", TextView.class);
    target.tvWantleavetime = finder.findRequiredViewAsType(source, R.id.tv_wantleavetime, "field 'tvWantleavetime'", TextView.class);
    target.tvLeaveDuration = finder.findRequiredViewAsType(source, R.id.tv_leave_duration, "field 'tvLeaveDuration'", TextView.class);
    target.tvTrasforPeople = finder.findRequiredViewAsType(source, R.id.tv_trasforPeople, "field 'tvTrasforPeople'", TextView.class);
    target.tvLeavething = finder.findRequiredViewAsType(source, R.id.tv_leavething, "field 'tvLeavething'", TextView.class);
    target.llLeaveTime = finder.findRequiredViewAsType(source, R.id.ll_leaveTime, "field 'llLeaveTime'", LinearLayout.class);
    target.llApplyReason = finder.findRequiredViewAsType(source, R.id.ll_applyreason, "field 'llApplyReason'", LinearLayout.class);
    target.llLeaveReason = finder.findRequiredViewAsType(source, R.id.ll_leaveReason, "field 'llLeaveReason'", LinearLayout.class);
    target.llLeaveDetailReason = finder.findRequiredViewAsType(source, R.id.ll_leaveDetailReason, "field 'llLeaveDetailReason'", LinearLayout.class);
    target.llWantLeaveTime = finder.findRequiredViewAsType(source, R.id.ll_wantLeaveTime, "field 'llWantLeaveTime'", LinearLayout.class);
    target.llLeaveDuration = finder.findRequiredViewAsType(source, R.id.ll_leaveDuration, "field 'llLeaveDuration'", LinearLayout.class);
    target.llTransforPeople = finder.findRequiredViewAsType(source, R.id.ll_transforPeople, "field 'llTransforPeople'", LinearLayout.class);
    target.llLeaveThing = finder.findRequiredViewAsType(source, R.id.ll_leaveThing, "field 'llLeaveThing'", LinearLayout.class);
    // Likewise, tvSqState is bound from R.id.tv_state.
    target.tvSqState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvSqState'", TextView.class);
    // Only the RecyclerView reference is set; no adapter or layout manager is attached in this
    // class.
    target.ryProgress = finder.findRequiredViewAsType(source, R.id.ry_progress, "field 'ryProgress'", RecyclerView.class);
    // Agree and disagree are looked up as plain Views with no cast, since only their clicks
    // matter. Both call the same onClick, so the activity must distinguish them by the view it
    // receives.
    view = finder.findRequiredView(source, R.id.btn_agree, "method 'onClick'");
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_disagress, "method 'onClick'");
    disagreeView = view;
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
    // target is nulled at the end, so a repeated unbind fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field the constructor assigned is nulled in the same order. A new binding above needs
    // a matching line here, or the target keeps a stale view.
    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvTeamName = null;
    target.tvGroupName = null;
    target.tvLeaveType = null;
    target.tvApplyTime = null;
    target.tvLeavetime = null;
    target.tvDuration = null;
    target.llDuration = null;
    target.tvReason = null;
    target.llControl = null;
    target.llErrorView = null;
    target.tvLeaveReason = null;
    target.tvLeaveDetailReason = null;
    target.tvWantleavetime = null;
    target.tvLeaveDuration = null;
    target.tvTrasforPeople = null;
    target.tvLeavething = null;
    target.llLeaveTime = null;
    target.llApplyReason = null;
    target.llLeaveReason = null;
    target.llLeaveDetailReason = null;
    target.llWantLeaveTime = null;
    target.llLeaveDuration = null;
    target.llTransforPeople = null;
    target.llLeaveThing = null;
    target.tvSqState = null;
    target.ryProgress = null;

    // Listeners go before the references because each anonymous listener captures target and would
    // keep it reachable from the view.
    backView.setOnClickListener(null);
    backView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;

    this.target = null;
  }
}
