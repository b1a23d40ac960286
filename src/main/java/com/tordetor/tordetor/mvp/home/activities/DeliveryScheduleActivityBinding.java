/*
 * Binds the delivery-schedule screen's title text, avatar, job, company and salary texts,
 * RecyclerView, loading and empty layouts, invitation text and job-state icon into the activity
 * via Butter Knife. Two views, the back arrow and the rl_head area, are click-only: they fill no
 * activity field but send taps to the activity's onClick(View). Each of these is kept in a private
 * field so unbind() can detach its listener. unbind() nulls the ten activity fields, then removes
 * both listeners, then clears target so that any second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DeliveryScheduleActivityBinding<T extends DeliveryScheduleActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View headView;

  public DeliveryScheduleActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // Id civ is checked only as an ImageView, so any ImageView subclass in the layout passes the
    // type check.
    target.avatarView = finder.findRequiredViewAsType(source, R.id.civ, "field 'avatarView'", ImageView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.loadingView = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'loadingView'", LinearLayout.class);
    // emptyView is filled from id ll_errorView; the field name and the id name differ.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    target.tv_sendInvitation = finder.findRequiredViewAsType(source, R.id.tv_sendInterviewInvitation, "field 'tv_sendInvitation'", TextView.class);
    target.ivJobState = finder.findRequiredViewAsType(source, R.id.iv_jobState, "field 'ivJobState'", ImageView.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The whole rl_head area is tappable. Its taps reach the same onClick(View) as the back arrow,
    // with the tapped view passed in.
    view = finder.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    headView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.avatarView = null;
    target.tvJob = null;
    target.tvCompany = null;
    target.tvSalary = null;
    target.recyclerView = null;
    target.loadingView = null;
    target.emptyView = null;
    target.tv_sendInvitation = null;
    target.ivJobState = null;

    // The listeners are detached only after all ten activity fields are nulled. Each private view
    // is still set at this point, because the constructor either assigned it or threw.
    backView.setOnClickListener(null);
    backView = null;
    headView.setOnClickListener(null);
    headView = null;

    this.target = null;
  }
}
