/*
 * Hooks a KPICheckDetailActivity up to its layout. The constructor resolves seventeen required
 * views into activity fields. It sets debounced handlers on five views: the back icon, the
 * operation button, the record text, the stand text and the ll_owe_kpi row, each forwarding to the
 * activity's onClick. Three of those five are click-only and can be reached afterwards only
 * through this binder's private fields. unbind nulls the fields, detaches all five handlers and
 * clears target, so it can succeed only once per binder.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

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

public class KpiCheckDetailActivityBinder<T extends KPICheckDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View operationView;

  /**
   * recordView, standView and oweKpiView have no activity field; without them unbind could not
   * reach these listeners.
   */
  private View recordView;

  private View standView;

  private View oweKpiView;

  public KpiCheckDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = finder.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tv_owe_kpi = finder.findRequiredViewAsType(source, R.id.tv_owe_kpi, "field 'tv_owe_kpi'", TextView.class);
    target.iv_owe_kpi = finder.findRequiredViewAsType(source, R.id.iv_owe_kpi, "field 'iv_owe_kpi'", ImageView.class);
    // The right title text is bound here under the field tvRight, and unlike the other binders
    // that bind this id, it gets no click handler.
    target.tvRight = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    // Two RecyclerViews are bound, rv into ry and ry_progress into ryProgress; keep this
    // id-to-field pairing when editing the layout.
    target.ryProgress = finder.findRequiredViewAsType(source, R.id.ry_progress, "field 'ryProgress'", RecyclerView.class);
    // The operation button is both a field and a click target, so one lookup is cast for the field
    // and reused for the listener.
    view = finder.findRequiredView(source, R.id.btn_operation, "field 'btnOperation' and method 'onClick'");
    target.btnOperation = finder.castView(view, R.id.btn_operation, "field 'btnOperation'", Button.class);
    operationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    // ll_emptyview is stored as emptyView; the id and field names differ, so renaming the layout
    // id means updating it here.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'emptyView'", LinearLayout.class);
    target.ivNew = finder.findRequiredViewAsType(source, R.id.iv_new, "field 'ivNew'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_record, "method 'onClick'");
    recordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stand, "method 'onClick'");
    standView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_owe_kpi is only a click target in this binder, while tv_owe_kpi and iv_owe_kpi above are
    // display fields.
    view = finder.findRequiredView(source, R.id.ll_owe_kpi, "method 'onClick'");
    oweKpiView = view;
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
    // A second unbind fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvPosition = null;
    target.tvScore = null;
    target.tv_owe_kpi = null;
    target.iv_owe_kpi = null;
    target.tvRight = null;
    target.ry = null;
    target.ryProgress = null;
    target.btnOperation = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.emptyView = null;
    target.ivNew = null;

    // Each private view is detached and then nulled, which drops the listener's captured target
    // along with the binder's own reference.
    backView.setOnClickListener(null);
    backView = null;
    operationView.setOnClickListener(null);
    operationView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    standView.setOnClickListener(null);
    standView = null;
    oweKpiView.setOnClickListener(null);
    oweKpiView = null;

    this.target = null;
  }
}
