/*
 * Fills seventeen view fields of a ShowDepartMentActivity from its layout. They cover the title
 * bar, the loading and empty views, the scroll container, a banner, the detail texts, two
 * WholeListVew lists and a RecyclerView. Only the back icon and the jump-company text are hooked
 * to its onClick. unbind nulls those fields, detaches the two listeners and drops the target; a
 * second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;
import com.youth.banner.Banner;

public class ShowDepartmentBinder<T extends ShowDepartMentActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listeners; neither view has a field on the activity.
   */
  private View viewIvBackTitlebar1;

  private View viewTvJumpCompany;

  public ShowDepartmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent from source, so all
    // seventeen ids must exist in the layout.
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
    // llEmptyView is bound from ll_errorView; the field name and the resource id do not match.
    target.llEmptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_name_depart, "field 'tvTitle'", TextView.class);
    // The cast requires the layout element to be an ExpandableTextView; a plain TextView there
    // fails at bind time.
    target.tvPromise = finder.findRequiredViewAsType(source, R.id.tv_promise_depart, "field 'tvPromise'", ExpandableTextView.class);
    target.tvBuildTime = finder.findRequiredViewAsType(source, R.id.tv_builtime_depart, "field 'tvBuildTime'", TextView.class);
    target.tvJunzi = finder.findRequiredViewAsType(source, R.id.tv_alarge_depart, "field 'tvJunzi'", TextView.class);
    target.tvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_worktime_depart, "field 'tvWorkTime'", TextView.class);
    target.tvGrant = finder.findRequiredViewAsType(source, R.id.tv_grant_depart, "field 'tvGrant'", TextView.class);
    target.tvGaoguan = finder.findRequiredViewAsType(source, R.id.tv_zhuguan_depart, "field 'tvGaoguan'", TextView.class);
    target.tvPeoples = finder.findRequiredViewAsType(source, R.id.tv_people_depart, "field 'tvPeoples'", TextView.class);
    // Both lists are cast to WholeListVew, so replacing either with another list type in the
    // layout breaks binding.
    target.lvPositions = finder.findRequiredViewAsType(source, R.id.lv_people_Depart, "field 'lvPositions'", WholeListVew.class);
    target.lvGroup = finder.findRequiredViewAsType(source, R.id.lv_team_Depart, "field 'lvGroup'", WholeListVew.class);
    target.tvGroup = finder.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.ryOperation = finder.findRequiredViewAsType(source, R.id.ry_operation, "field 'ryOperation'", RecyclerView.class);
    // Click-only view: it gets a listener but no field on the activity.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    viewIvBackTitlebar1 = view;
    // Forwards to target.onClick, which handles both clickable views and must check v; rapid
    // repeat clicks are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_jumpCompany, "method 'onClick'");
    viewTvJumpCompany = view;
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
    // Rejects a second unbind before the null view fields below could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.llLoadingview = null;
    target.llEmptyView = null;
    target.scrollView = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvPromise = null;
    target.tvBuildTime = null;
    target.tvJunzi = null;
    target.tvWorkTime = null;
    target.tvGrant = null;
    target.tvGaoguan = null;
    target.tvPeoples = null;
    target.lvPositions = null;
    target.lvGroup = null;
    target.tvGroup = null;
    target.ryOperation = null;

    // Each listener captures target, so detaching them lets the activity be released while the
    // views persist.
    viewIvBackTitlebar1.setOnClickListener(null);
    viewIvBackTitlebar1 = null;
    viewTvJumpCompany.setOnClickListener(null);
    viewTvJumpCompany = null;

    // Cleared last so the guard above keeps working for any later call.
    this.target = null;
  }
}
