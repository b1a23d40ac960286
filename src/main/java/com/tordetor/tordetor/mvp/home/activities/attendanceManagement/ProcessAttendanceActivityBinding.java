/*
 * Attaches views from a layout source to a ProcessAttendanceActivity and forwards clicks on the
 * reset button and the back view to its onClick(View). Each id is resolved through ButterKnife's
 * Finder and stored on the target. Both clicked views are also kept privately so that unbind can
 * detach their listeners. unbind then nulls every bound field and the target, so it may run once.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ProcessAttendanceActivityBinding<T extends ProcessAttendanceActivity> implements Unbinder {
  protected T target;

  private View resetNormalView;

  private View backView;

  public ProcessAttendanceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    // btn_resetNormal is both a field and a click source. It is found once as a plain View and
    // then cast, so the same instance gets the listener and is stored on the target, and the error
    // text names both uses.
    view = finder.findRequiredView(source, R.id.btn_resetNormal, "field 'btnResetNormal' and method 'onClick'");
    target.btnResetNormal = finder.castView(view, R.id.btn_resetNormal, "field 'btnResetNormal'", Button.class);
    resetNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The reset button and the back view share this handler and pass themselves in, so the
        // activity must branch on the view it receives.
        target.onClick(v);
      }
    });
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvTime = null;
    target.elv = null;
    target.btnResetNormal = null;
    target.llErrorView = null;

    // Each listener captures the target, so both are removed before their view references are
    // released.
    resetNormalView.setOnClickListener(null);
    resetNormalView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
