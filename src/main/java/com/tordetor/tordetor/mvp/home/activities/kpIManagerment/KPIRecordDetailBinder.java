/*
 * Binds KPIRecordDetailActivity to its layout with ButterKnife. The constructor assigns eleven
 * views to activity fields: the two title texts, the record's TextViews (item name, time,
 * operation score, remain score, total score, check people, description, tv_byName) and an error
 * LinearLayout. It then attaches a debounced back-arrow listener that calls onClick(). unbind()
 * nulls those same eleven fields, detaches the listener and clears target. A second call throws,
 * because target is already null.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPIRecordDetailBinder<T extends KPIRecordDetailActivity> implements Unbinder {
  protected T target;

  private View ivBackView;

  /**
   * Each lookup throws if its id is missing from source, so the layout must contain all eleven ids
   * plus the back arrow. Adding or removing a field here also means changing unbind() to match.
   */
  public KPIRecordDetailBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvItemName = finder.findRequiredViewAsType(source, R.id.tv_itemName, "field 'tvItemName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.tvOperationScore = finder.findRequiredViewAsType(source, R.id.tvOperationScore, "field 'tvOperationScore'", TextView.class);
    target.tvRemainScore = finder.findRequiredViewAsType(source, R.id.tvRemainScore, "field 'tvRemainScore'", TextView.class);
    target.tvTotalScore = finder.findRequiredViewAsType(source, R.id.tvTotalScore, "field 'tvTotalScore'", TextView.class);
    target.tvCheckPeople = finder.findRequiredViewAsType(source, R.id.tvCheckPeople, "field 'tvCheckPeople'", TextView.class);
    target.tvDescription = finder.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.tv_byName = finder.findRequiredViewAsType(source, R.id.tv_byName, "field 'tv_byName'", TextView.class);
    // The back arrow is found without a cast because it is used only as a click target, not stored
    // in the activity.
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are cleared in the same order they were bound. Every view assigned in the
    // constructor appears here, so none stays referenced after unbinding.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvItemName = null;
    target.tvTime = null;
    target.tvOperationScore = null;
    target.tvRemainScore = null;
    target.tvTotalScore = null;
    target.tvCheckPeople = null;
    target.tvDescription = null;
    target.llErrorView = null;
    target.tv_byName = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
