/*
 * Fills 29 view fields of a CCDetailAcitivty from its layout and sends debounced back-icon taps to
 * the activity's no-argument onClick. The fields are title texts, person and leave text views, a
 * RecyclerView, a set of LinearLayout rows and an error layout. Every lookup is required, so the
 * layout must contain each id or construction fails. unbind undoes the work over the same field
 * set and must be called at most once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CCDetailActivityBinder<T extends CCDetailAcitivty> implements Unbinder {
  protected T target;

  /**
   * Back icon view, kept only to detach its listener in unbind; it is not stored on the activity.
   */
  private View backView;

  /**
   * Binds in the order written. If a lookup throws midway, fields already assigned stay set on the
   * target, and the back listener is not attached because it comes last.
   */
  public CCDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each quoted string is the label used in the library's error message when the id is missing
    // or the view has another type. It names the field, not the id.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvLeaveType = finder.findRequiredViewAsType(source, R.id.tv_leaveType, "field 'tvLeaveType'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    target.tvLeavetime = finder.findRequiredViewAsType(source, R.id.tv_leavetime, "field 'tvLeavetime'", TextView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.llDuration = finder.findRequiredViewAsType(source, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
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
    // The field name and the id differ here: tvSqState is read from R.id.tv_state.
    target.tvSqState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvSqState'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // The anonymous listener captures target, so the back view keeps the activity reachable until
    // unbind clears it. DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself through a post to the view, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. Throwing here keeps a second call from reaching the
    // now-null backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field set in the constructor so the activity holds no views after unbinding.
    // Any field added above needs a matching line here.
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
    target.tvReason = null;
    target.recyclerView = null;
    target.llDuration = null;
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
    target.llErrorView = null;

    // Removing the listener drops the view's reference to the target captured by the anonymous
    // listener.
    backView.setOnClickListener(null);
    backView = null;

    // Set last, so the binder counts as bound until all fields and the listener are cleared.
    this.target = null;
  }
}
