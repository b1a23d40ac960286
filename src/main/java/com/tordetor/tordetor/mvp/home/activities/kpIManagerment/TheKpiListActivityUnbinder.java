/*
 * Binds the title bar, list and add button of a TheKpiListActivity to its fields through a Butter
 * Knife Finder, and sends clicks on tv_addStand and iv_back_titlebar2 to its onClick. The two
 * clickable views are kept in private fields so that unbind can remove their listeners after
 * clearing the four target fields. A second unbind throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TheKpiListActivityUnbinder<T extends TheKpiListActivity> implements Unbinder {
  protected T target;

  private View tvAddStandView;

  private View ivBackTitlebar2View;

  public TheKpiListActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // As in StandardKpiActivityUnbinder, the view with id rv goes into the field ry.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_addStand, "field 'tvAddStand' and method 'onClick'");
    target.tvAddStand = finder.castView(view, R.id.tv_addStand, "field 'tvAddStand'", TextView.class);
    tvAddStandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back icon is bound for clicks only; no field on the target receives it.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackTitlebar2View = view;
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
    // A null target marks an unbinder that has already been cleared, so a second call fails here
    // instead of working on listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;
    target.tvAddStand = null;

    tvAddStandView.setOnClickListener(null);
    tvAddStandView = null;
    ivBackTitlebar2View.setOnClickListener(null);
    ivBackTitlebar2View = null;

    this.target = null;
  }
}
