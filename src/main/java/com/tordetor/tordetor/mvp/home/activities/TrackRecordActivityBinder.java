/*
 * Binds TrackRecordActivity's two title-bar labels and its RecyclerView, and calls the activity's
 * no-argument onClick when the back icon is clicked. unbind clears those fields and the listener,
 * and throws if run twice.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class TrackRecordActivityBinder<T extends TrackRecordActivity> implements Unbinder {
  protected T target;

  private View backView;

  public TrackRecordActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title-bar text is bound only as a field here and gets no listener, unlike the
    // binders above that route its clicks.
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is dropped because the back icon is the only clickable view bound. The
        // activity needs no id to tell clicks apart.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
