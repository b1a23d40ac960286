/*
 * Binds the employee operations dashboard to its activity with Butter Knife. The constructor looks
 * up 23 views and stores them in the target's fields, then gives 16 views a debounced listener.
 * Only the credit-number text is both a field and a click source. Every listener calls the same
 * target.onClick(View), so the activity tells the clicks apart by the view's id. unbind clears the
 * target's fields, detaches all 16 listeners, and then marks the binding as cleared.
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
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.HeadNewsView;
import com.youth.banner.Banner;

public class EmployeesOperatingActivityBinding<T extends EmployeesOperatingActivity> implements Unbinder {
  protected T target;

  /**
   * Each private View field holds one clickable view only so that unbind can remove its listener.
   * Views that have no listener are held only in the target's fields.
   */
  private View creditNumView;

  private View lateView;

  private View leaveEarlyView;

  private View applyView;

  private View absenteeismView;

  private View punishmentView;

  private View rewardsView;

  private View promotionView;

  private View highPraiseView;

  private View backView;

  private View kpiNumView;

  private View kqdkView;

  private View kpiView;

  private View rwzxView;

  private View wdrzView;

  private View zcgtView;

  /**
   * Each required lookup throws if its id is missing from the layout, so every id used here must
   * exist in the layout that source inflates.
   */
  public EmployeesOperatingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field keeps its spelling tvCreitNum. The view is found once, cast for the field, and
    // also used as a click source.
    view = finder.findRequiredView(source, R.id.tv_credit_num, "field 'tvCreitNum' and method 'onClick'");
    target.tvCreitNum = finder.castView(view, R.id.tv_credit_num, "field 'tvCreitNum'", TextView.class);
    creditNumView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has
    // finished, so a double tap does not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The lookups from here to iv_kqdk only fill display fields; none of these views gets a
    // listener.
    target.ry2 = finder.findRequiredViewAsType(source, R.id.ry2, "field 'ry2'", RecyclerView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvLogNum = finder.findRequiredViewAsType(source, R.id.tvLogNum, "field 'tvLogNum'", TextView.class);
    target.tvJobEvaluation = finder.findRequiredViewAsType(source, R.id.tv_jobEvaluation, "field 'tvJobEvaluation'", TextView.class);
    target.tvBadReview = finder.findRequiredViewAsType(source, R.id.tv_badReview, "field 'tvBadReview'", TextView.class);
    target.tvLateNum = finder.findRequiredViewAsType(source, R.id.tv_lateNum, "field 'tvLateNum'", TextView.class);
    target.tvLeaveEarly = finder.findRequiredViewAsType(source, R.id.tv_leaveEarly, "field 'tvLeaveEarly'", TextView.class);
    target.tvApplyNum = finder.findRequiredViewAsType(source, R.id.tv_applyNum, "field 'tvApplyNum'", TextView.class);
    target.tvAbsenteeismNum = finder.findRequiredViewAsType(source, R.id.tv_absenteeismNum, "field 'tvAbsenteeismNum'", TextView.class);
    target.tvPunishment = finder.findRequiredViewAsType(source, R.id.tv_punishment, "field 'tvPunishment'", TextView.class);
    target.tvRewards = finder.findRequiredViewAsType(source, R.id.tv_rewards, "field 'tvRewards'", TextView.class);
    target.tvPromotion = finder.findRequiredViewAsType(source, R.id.tv_promotion, "field 'tvPromotion'", TextView.class);
    target.tvHighPraise = finder.findRequiredViewAsType(source, R.id.tv_highPraise, "field 'tvHighPraise'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // head_news_gg is a custom HeadNewsView, so the layout must declare that type at this id or
    // the typed lookup fails.
    target.head_news_gg = finder.findRequiredViewAsType(source, R.id.head_news_gg, "field 'head_news_gg'", HeadNewsView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.tv_owe_kpi = finder.findRequiredViewAsType(source, R.id.tv_owe_kpi, "field 'tv_owe_kpi'", TextView.class);
    target.tv_kpi_now = finder.findRequiredViewAsType(source, R.id.tv_kpi_now, "field 'tv_kpi_now'", TextView.class);
    target.iv_kqdk = finder.findRequiredViewAsType(source, R.id.iv_kqdk, "field 'iv_kqdk'", ImageView.class);
    // From here on, the views are bound only for clicks and are not stored on the target. The
    // activity sees them only as the View argument passed to onClick.
    view = finder.findRequiredView(source, R.id.ll_late, "method 'onClick'");
    lateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_leaveEarly, "method 'onClick'");
    leaveEarlyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_apply, "method 'onClick'");
    applyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_absenteeism, "method 'onClick'");
    absenteeismView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_punishment, "method 'onClick'");
    punishmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_rewards, "method 'onClick'");
    rewardsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_promotion, "method 'onClick'");
    promotionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id keeps the spelling ll_higHpraise, which must match the layout exactly.
    view = finder.findRequiredView(source, R.id.ll_higHpraise, "method 'onClick'");
    highPraiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back arrow uses the same onClick(View) as the rest of the dashboard, so the activity
    // must handle iv_back_titlebar2 among its cases.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_KPINum, "method 'onClick'");
    kpiNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_kqdk, "method 'onClick'");
    kqdkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_kpi, "method 'onClick'");
    kpiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rwzx, "method 'onClick'");
    rwzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_wdrz, "method 'onClick'");
    wdrzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_zcgt is held only as a plain View, because only its click is needed.
    view = finder.findRequiredView(source, R.id.tv_zcgt, "method 'onClick'");
    zcgtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Undoes the constructor: first the target's fields, then each listener and its reference, and
   * last the target itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target shows that the bindings are already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from touching views after unbind.
    target.tvTitle = null;
    target.tvName = null;
    target.tvCreitNum = null;
    target.ry2 = null;
    target.tvJob = null;
    target.tvLogNum = null;
    target.tvJobEvaluation = null;
    target.tvBadReview = null;
    target.tvLateNum = null;
    target.tvLeaveEarly = null;
    target.tvApplyNum = null;
    target.tvAbsenteeismNum = null;
    target.tvPunishment = null;
    target.tvRewards = null;
    target.tvPromotion = null;
    target.tvHighPraise = null;
    target.llErrorView = null;
    target.banner = null;
    target.head_news_gg = null;
    target.ivHead = null;
    target.tv_owe_kpi = null;
    target.tv_kpi_now = null;
    target.iv_kqdk = null;

    // The 16 listener removals mirror the 16 listeners set in the constructor. A new clickable
    // view needs a field, a listener there, and a matching removal here.
    creditNumView.setOnClickListener(null);
    creditNumView = null;
    lateView.setOnClickListener(null);
    lateView = null;
    leaveEarlyView.setOnClickListener(null);
    leaveEarlyView = null;
    applyView.setOnClickListener(null);
    applyView = null;
    absenteeismView.setOnClickListener(null);
    absenteeismView = null;
    punishmentView.setOnClickListener(null);
    punishmentView = null;
    rewardsView.setOnClickListener(null);
    rewardsView = null;
    promotionView.setOnClickListener(null);
    promotionView = null;
    highPraiseView.setOnClickListener(null);
    highPraiseView = null;
    backView.setOnClickListener(null);
    backView = null;
    kpiNumView.setOnClickListener(null);
    kpiNumView = null;
    kqdkView.setOnClickListener(null);
    kqdkView = null;
    kpiView.setOnClickListener(null);
    kpiView = null;
    rwzxView.setOnClickListener(null);
    rwzxView = null;
    wdrzView.setOnClickListener(null);
    wdrzView = null;
    zcgtView.setOnClickListener(null);
    zcgtView = null;

    // Clearing target last lets the null check above detect a repeat call.
    this.target = null;
  }
}
