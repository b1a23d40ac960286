/*
 * Connects a MonthlyOfficeBillActivity to its layout. The constructor finds the BillView bl and
 * many TextViews in source and assigns each to its field on the target. It sends clicks on the
 * titlebar back icon and on btn_share to the target's onClick. unbind nulls every one of those
 * fields, detaches both listeners and clears target. Any further unbind call then throws.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.BillView;

public class MonthlyOfficeBillActivityUnbinder<T extends MonthlyOfficeBillActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewShare;

  public MonthlyOfficeBillActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the layout lacks its id or the view has the wrong type, so every id
    // bound below must exist in the activity's layout with the type shown.
    target.bl = finder.findRequiredViewAsType(source, R.id.bl, "field 'bl'", BillView.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvKpiTotal = finder.findRequiredViewAsType(source, R.id.tv_kpiTotal, "field 'tvKpiTotal'", TextView.class);
    target.tvNumJL = finder.findRequiredViewAsType(source, R.id.tv_NumJL, "field 'tvNumJL'", TextView.class);
    target.tvNumCF = finder.findRequiredViewAsType(source, R.id.tv_NumCF, "field 'tvNumCF'", TextView.class);
    target.tvNumJS = finder.findRequiredViewAsType(source, R.id.tv_NumJS, "field 'tvNumJS'", TextView.class);
    target.tvNumGrade = finder.findRequiredViewAsType(source, R.id.tv_NumGrade, "field 'tvNumGrade'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvKGNum = finder.findRequiredViewAsType(source, R.id.tv_KGNum, "field 'tvKGNum'", TextView.class);
    target.tvCDNum = finder.findRequiredViewAsType(source, R.id.tv_CDNum, "field 'tvCDNum'", TextView.class);
    target.tvQJNum = finder.findRequiredViewAsType(source, R.id.tv_QJNum, "field 'tvQJNum'", TextView.class);
    target.tvZTNum = finder.findRequiredViewAsType(source, R.id.tv_ZTNum, "field 'tvZTNum'", TextView.class);
    target.tvQKNum = finder.findRequiredViewAsType(source, R.id.tv_QKNum, "field 'tvQKNum'", TextView.class);
    target.tvBKNum = finder.findRequiredViewAsType(source, R.id.tv_BKNum, "field 'tvBKNum'", TextView.class);
    target.tvDescribe = finder.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    // The back control is the titlebar view iv_back_titlebar2, not btn_back; it is bound only for
    // clicks and is not stored on the target.
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // btn_share also reports to onClick, so the target receives both views through one method and
    // must branch on the view it is given.
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    viewShare = view;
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
    // Fails on a second call, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.bl = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvKpiTotal = null;
    target.tvNumJL = null;
    target.tvNumCF = null;
    target.tvNumJS = null;
    target.tvNumGrade = null;
    target.tvTime = null;
    target.tvKGNum = null;
    target.tvCDNum = null;
    target.tvQJNum = null;
    target.tvZTNum = null;
    target.tvQKNum = null;
    target.tvBKNum = null;
    target.tvDescribe = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks that reach the target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;

    this.target = null;
  }
}
