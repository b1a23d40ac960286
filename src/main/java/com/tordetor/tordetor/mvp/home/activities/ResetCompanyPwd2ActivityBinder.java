/*
 * Looks up the root layout and the two icons by id, and throws if any one is missing or of the
 * wrong type. unbind() nulls the layout field, detaches both listeners, and fails if called again.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the root layout and wires the back icon and the finish icon to onClick(View). Neither
 * view is stored on the activity, so the handler tells them apart by v.getId().
 */
public class ResetCompanyPwd2ActivityBinder<T extends ResetCompanyPwd2Activity> implements Unbinder {
  protected T target;

  /**
   * The back and finish views are held only so that unbind() can detach their listeners.
   */
  private View backView;

  private View finishView;

  public ResetCompanyPwd2ActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.activityLogin = finder.findRequiredViewAsType(source, R.id.activity_login, "field 'activityLogin'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_forgetPwd, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_finish_forgetPwd, "method 'onClick'");
    finishView = view;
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
    // Fails on repeat calls, because the first unbind() nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.activityLogin = null;

    // Both listeners are detached; neither view can be null, since the constructor throws before
    // leaving one unset.
    backView.setOnClickListener(null);
    backView = null;
    finishView.setOnClickListener(null);
    finishView = null;

    this.target = null;
  }
}
