/*
 * Links a KPIAssessmentActivity to its layout, which uses the first title bar variant. The
 * constructor stores seven required views in activity fields, including a CircleProgress widget
 * and a RecyclerView. It sends clicks on the back icon, the setting icon, the ll_owe_kpi row and
 * the about icon to the activity's onClick. unbind empties those fields, removes the four handlers
 * and clears target.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleProgress;

public class KpiAssessmentActivityBinder<T extends KPIAssessmentActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View settingView;

  private View oweKpiView;

  /**
   * iv_about is click-only and has no activity field, so this reference is the only route unbind
   * has to its listener.
   */
  private View aboutView;

  public KpiAssessmentActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string only feeds the error message raised when source lacks this id.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1' and method 'onClick'");
    target.ivBackTitlebar1 = finder.castView(view, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = finder.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // cpg is cast to the app's CircleProgress class, so the layout must declare that type at this
    // id or the type check fails here.
    target.cpg = finder.findRequiredViewAsType(source, R.id.cpg, "field 'cpg'", CircleProgress.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    // The underscored field name ll_owe_kpi appears verbatim in the description string, which only
    // feeds error messages.
    view = finder.findRequiredView(source, R.id.ll_owe_kpi, "field 'll_owe_kpi' and method 'onClick'");
    target.ll_owe_kpi = finder.castView(view, R.id.ll_owe_kpi, "field 'll_owe_kpi'", LinearLayout.class);
    oweKpiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_owe_kpi = finder.findRequiredViewAsType(source, R.id.tv_owe_kpi, "field 'tv_owe_kpi'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_about, "method 'onClick'");
    aboutView = view;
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
    // The first unbind leaves target null, so any later call stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar1 = null;
    target.tvCenterTitlebar1 = null;
    target.ivSetting = null;
    target.cpg = null;
    target.ry = null;
    target.ll_owe_kpi = null;
    target.tv_owe_kpi = null;

    // Detaching all four listeners releases the captured target from every clickable view before
    // the binder drops its own references.
    backView.setOnClickListener(null);
    backView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    oweKpiView.setOnClickListener(null);
    oweKpiView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    this.target = null;
  }
}
