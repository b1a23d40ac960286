/*
 * Binds the resignation form's views to ResignationApplicationActivity fields and sends taps on
 * nine views to the activity's onClick(View). unbind clears every field and listener set here. The
 * constructor must run on an inflated layout that holds every listed id, because each lookup is
 * required. Call unbind once, when the activity is being torn down.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ResignationApplicationActivityBinder<T extends ResignationApplicationActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these View fields holds an untyped reference to a clickable view so unbind can remove
   * its listener. The typed activity field may already be cleared by then, and two of the views
   * have no activity field at all.
   */
  private View rightTitleView;

  private View typeView;

  private View leaveTimeView;

  private View startTimeView;

  private View endTimeView;

  private View trasforPeopleView;

  private View checkPeopleView;

  private View backView;

  private View reasonView;

  public ResignationApplicationActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // Clickable views that are also fields are found once as a plain View, then cast for the typed
    // field. The same object then serves both the field and the listener.
    rightTitleView = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(rightTitleView, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // Every listener forwards the tapped view, so the activity's single onClick(View) must branch
    // on the view id. A new clickable view needs a matching case there.
    rightTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    typeView = finder.findRequiredView(source, R.id.tv_type, "field 'tvType' and method 'onClick'");
    target.tvType = finder.castView(typeView, R.id.tv_type, "field 'tvType'", TextView.class);
    typeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivComplete = finder.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.etReasonDetail = finder.findRequiredViewAsType(source, R.id.et_reason_detail, "field 'etReasonDetail'", EditText.class);
    leaveTimeView = finder.findRequiredView(source, R.id.tv_leaveTime, "field 'tvLeaveTime' and method 'onClick'");
    target.tvLeaveTime = finder.castView(leaveTimeView, R.id.tv_leaveTime, "field 'tvLeaveTime'", TextView.class);
    leaveTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    startTimeView = finder.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = finder.castView(startTimeView, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    startTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    endTimeView = finder.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = finder.castView(endTimeView, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    endTimeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    trasforPeopleView = finder.findRequiredView(source, R.id.tv_trasforPeople, "field 'tvTrasforPeople' and method 'onClick'");
    target.tvTrasforPeople = finder.castView(trasforPeopleView, R.id.tv_trasforPeople, "field 'tvTrasforPeople'", TextView.class);
    trasforPeopleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTrasforSth = finder.findRequiredViewAsType(source, R.id.et_trasforSth, "field 'etTrasforSth'", EditText.class);
    checkPeopleView = finder.findRequiredView(source, R.id.tv_checkPeople, "field 'tvCheckPeople' and method 'onClick'");
    target.tvCheckPeople = finder.castView(checkPeopleView, R.id.tv_checkPeople, "field 'tvCheckPeople'", TextView.class);
    checkPeopleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow and the reason row only take clicks and get no activity field, so unbind
    // clears just their listeners.
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    reasonView = finder.findRequiredView(source, R.id.rl_reason, "method 'onClick'");
    reasonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared so the activity no longer reaches views after unbind.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.titleBarHome = null;
    target.tvType = null;
    target.ivComplete = null;
    target.etReasonDetail = null;
    target.tvLeaveTime = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvTrasforPeople = null;
    target.etTrasforSth = null;
    target.tvCheckPeople = null;

    // Each listener captures target, so detaching it stops a view that outlives the binding from
    // holding on to the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    leaveTimeView.setOnClickListener(null);
    leaveTimeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    trasforPeopleView.setOnClickListener(null);
    trasforPeopleView = null;
    checkPeopleView.setOnClickListener(null);
    checkPeopleView = null;
    backView.setOnClickListener(null);
    backView = null;
    reasonView.setOnClickListener(null);
    reasonView = null;

    // Cleared last, after all uses of target, so a repeated unbind trips the check above.
    this.target = null;
  }
}
