/*
 * Binds the detail screen of one "Bk" application into a MyBkApplayDetailActivity: title bar,
 * applicant and request text views, a progress list, state views and four clickable controls. The
 * back, agree, disagree and repeal controls are stored on the target and also kept in binder
 * fields. All four send their clicks to the target's single onClick(View). unbind() nulls the
 * twenty target fields, then detaches and forgets the four listener views, then drops the target.
 * A second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MyBkApplyDetailActivityBinder<T extends MyBkApplayDetailActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields point at the same views as the target's ivBackTitlebar2, btnAgree,
   * btnDisagress and btnRepeal. unbind() nulls the target copies before it uses these, so these
   * are the ones it relies on.
   */
  private View backButtonView;

  private View agreeView;

  private View disagreeView;

  private View repealView;

  public MyBkApplyDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id or a view that is not an ImageView throws with this description. Construction
    // then stops before any later field is set.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Shared handler: the activity must tell the back, agree, disagree and repeal views apart
        // by id.
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvTeamName = finder.findRequiredViewAsType(source, R.id.tv_teamName, "field 'tvTeamName'", TextView.class);
    target.tvGroupName = finder.findRequiredViewAsType(source, R.id.tv_groupName, "field 'tvGroupName'", TextView.class);
    target.tvState = finder.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvApplyTime = finder.findRequiredViewAsType(source, R.id.tv_applyTime, "field 'tvApplyTime'", TextView.class);
    // tvBkDate comes from id tv_bktime and tvBkTime from id tv_bkTime. The two ids differ only in
    // letter case, so they are easily swapped by mistake.
    target.tvBkDate = finder.findRequiredViewAsType(source, R.id.tv_bktime, "field 'tvBkDate'", TextView.class);
    target.tvBktype = finder.findRequiredViewAsType(source, R.id.tv_bktype, "field 'tvBktype'", TextView.class);
    target.tvBkTime = finder.findRequiredViewAsType(source, R.id.tv_bkTime, "field 'tvBkTime'", TextView.class);
    target.tvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.ryProgress = finder.findRequiredViewAsType(source, R.id.ry_progress, "field 'ryProgress'", RecyclerView.class);
    // Agree and disagree are bound to the ids btn_agree and btn_disagress, with the latter id's
    // spelling as it stands.
    view = finder.findRequiredView(source, R.id.btn_agree, "field 'btnAgree' and method 'onClick'");
    target.btnAgree = finder.castView(view, R.id.btn_agree, "field 'btnAgree'", Button.class);
    agreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_disagress, "field 'btnDisagress' and method 'onClick'");
    target.btnDisagress = finder.castView(view, R.id.btn_disagress, "field 'btnDisagress'", Button.class);
    disagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // llBottom, ivStatue and llErrorView are required but carry no listener.
    target.llBottom = finder.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.ivStatue = finder.findRequiredViewAsType(source, R.id.iv_statue, "field 'ivStatue'", ImageView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_repeal, "field 'btnRepeal' and method 'onClick'");
    target.btnRepeal = finder.castView(view, R.id.btn_repeal, "field 'btnRepeal'", Button.class);
    repealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Order: target fields first, then listeners, then the target reference, which marks completion.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvName = null;
    target.tvJob = null;
    target.tvTeamName = null;
    target.tvGroupName = null;
    target.tvState = null;
    target.tvApplyTime = null;
    target.tvBkDate = null;
    target.tvBktype = null;
    target.tvBkTime = null;
    target.tvReason = null;
    target.ryProgress = null;
    target.btnAgree = null;
    target.btnDisagress = null;
    target.llBottom = null;
    target.ivStatue = null;
    target.llErrorView = null;
    target.btnRepeal = null;

    // Each listener is removed so the retained views no longer reference the target through the
    // anonymous class.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    agreeView.setOnClickListener(null);
    agreeView = null;
    disagreeView.setOnClickListener(null);
    disagreeView = null;
    repealView.setOnClickListener(null);
    repealView = null;

    this.target = null;
  }
}
