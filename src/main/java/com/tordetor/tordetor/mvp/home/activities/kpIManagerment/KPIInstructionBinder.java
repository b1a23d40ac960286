/*
 * Binds KPIInstructionActivity to its layout with ButterKnife. Four views go into fields: the two
 * title texts, an EditText and an error LinearLayout. The right title text and the back arrow both
 * get debounced listeners that call onClick(v). Because the clicked view is passed in, one
 * activity method serves both. unbind() clears fields and listeners and may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPIInstructionBinder<T extends KPIInstructionActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View backView;

  public KPIInstructionBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title view is both a field and a click target, so it is found once as a plain
    // View. castView then checks it is a TextView for the field, and the same instance receives
    // the listener.
    rightView = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(rightView, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    // The back arrow has no field, so backView is the only reference unbind() can use to remove
    // its listener.
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etContent = null;
    target.llErrorView = null;

    // Both listeners capture the activity, so each must be removed from its view to stop the views
    // from keeping the activity reachable.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
