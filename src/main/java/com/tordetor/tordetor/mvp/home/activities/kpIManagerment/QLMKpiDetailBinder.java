/*
 * Binds QLMKpiDetailActivity to its layout through ButterKnife. Eleven views become activity
 * fields, including the score and title texts, a RecyclerView, an empty-state layout and the
 * LinearLayouts ll1, ll2 and ll3. Three views get debounced listeners that all call onClick(v):
 * the back arrow, tv_record and tv_stand. The activity therefore tells them apart by the view
 * passed in. unbind() nulls the eleven fields, detaches all three listeners and clears target, and
 * it throws if called again.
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

public class QLMKpiDetailBinder<T extends QLMKpiDetailActivity> implements Unbinder {
  protected T target;

  /**
   * backView, recordView and standView are the click targets whose listeners unbind() must remove.
   * Only the first two are also activity fields.
   */
  private View backView;

  private View recordView;

  private View standView;

  public QLMKpiDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The back arrow is fetched once as a View and cast to ImageView for the field. The same
    // instance then gets the listener, so the field and the click target cannot diverge.
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(backView, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tv_record is bound like the back arrow: one lookup serves both the tvRecord field and its
    // click listener.
    recordView = finder.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onClick'");
    target.tvRecord = finder.castView(recordView, R.id.tv_record, "field 'tvRecord'", TextView.class);
    recordView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field emptyView comes from the id ll_emptyview. The description string names the field
    // so a missing id is reported against emptyView.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'emptyView'", LinearLayout.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    target.ll2 = finder.findRequiredViewAsType(source, R.id.ll2, "field 'll2'", LinearLayout.class);
    target.ll3 = finder.findRequiredViewAsType(source, R.id.ll3, "field 'll3'", LinearLayout.class);
    // tv_stand has no field. standView is kept only so unbind() can detach its listener.
    standView = finder.findRequiredView(source, R.id.tv_stand, "method 'onClick'");
    standView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvScore = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.tvRecord = null;
    target.emptyView = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;

    // All three listeners capture the activity. Each is removed before its view reference is
    // dropped; otherwise the views would keep the activity reachable after unbinding.
    backView.setOnClickListener(null);
    backView = null;
    recordView.setOnClickListener(null);
    recordView = null;
    standView.setOnClickListener(null);
    standView = null;

    // Clearing target last leaves the guard at the top as the only check against a second
    // unbind(), which would otherwise fail on the already-null view references.
    this.target = null;
  }
}
