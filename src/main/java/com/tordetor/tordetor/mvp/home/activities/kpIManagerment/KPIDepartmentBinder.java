/*
 * Wires KPIDepartMentActivity to its layout with ButterKnife. It fills three view fields,
 * including the RecyclerView `ry` from R.id.rv, and routes debounced back-arrow clicks to the
 * activity's no-argument onClick(). unbind() clears the fields and the listener, and it throws if
 * called a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPIDepartmentBinder<T extends KPIDepartMentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can detach the back-arrow listener, because the activity has no field
   * for that view.
   */
  private View ivBackView;

  public KPIDepartmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  /**
   * The order matters: the fields are cleared, then the listener that captures the activity is
   * removed, and target is nulled last so the guard catches a repeated call.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.ry = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
