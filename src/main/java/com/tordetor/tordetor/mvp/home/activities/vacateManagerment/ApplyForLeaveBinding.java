/*
 * Binds the leave-application form's views into an ApplyForLeaveActivity or subclass and routes
 * clicks on six views to its onClick(View). All lookups happen in the constructor, so an absent id
 * or a mistyped view fails there. unbind nulls the eight target fields, detaches the six listeners
 * and clears target, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ApplyForLeaveBinding<T extends ApplyForLeaveActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind.
   */
  protected T target;

  /**
   * These six views are kept only so that unbind can detach their listeners.
   */
  private View rightTitleView;

  private View chooseTypeView;

  private View startTimeView;

  private View endTimeView;

  private View chooseApproverView;

  private View backView;

  public ApplyForLeaveBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The centre title is stored with no listener.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The type, start time, end time and approver views are each stored on the target and made
    // clickable. All four, like the title button, reach the one onClick, so the view passed in is
    // what tells them apart.
    view = finder.findRequiredView(source, R.id.tv_chooseType, "field 'tvChooseType' and method 'onClick'");
    target.tvChooseType = finder.castView(view, R.id.tv_chooseType, "field 'tvChooseType'", TextView.class);
    chooseTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two EditTexts get no listener, so edits to them trigger nothing in this class.
    target.etTimeLength = finder.findRequiredViewAsType(source, R.id.et_timeLength, "field 'etTimeLength'", EditText.class);
    target.etReason = finder.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_chooseApprover, "field 'tvChooseApprover' and method 'onClick'");
    target.tvChooseApprover = finder.castView(view, R.id.tv_chooseApprover, "field 'tvChooseApprover'", TextView.class);
    chooseApproverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow is looked up only for its click. No target field receives it, so backView is
    // its sole reference.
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
    // Because target is nulled at the end, calling unbind twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvChooseType = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etTimeLength = null;
    target.etReason = null;
    target.tvChooseApprover = null;

    // Listeners are removed before the references are dropped, since each anonymous listener
    // captures target. backView is included even though the target has no field for it.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    chooseTypeView.setOnClickListener(null);
    chooseTypeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    chooseApproverView.setOnClickListener(null);
    chooseApproverView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
