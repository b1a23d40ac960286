/*
 * Binds the college-log screen's RecyclerView, title texts and empty-state LinearLayout into the
 * activity via Butter Knife, and forwards back-arrow taps to the activity's no-argument onClick().
 * Only the back arrow gets a listener, so backView is the single private reference kept for
 * unbind() to detach.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CollegeLogActivityBinding<T extends CollegeLogActivity> implements Unbinder {
  protected T target;

  private View backView;

  public CollegeLogActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The view with id rv lands in the field ry. The quoted text is used only in the error message
    // when the view is missing or is not a RecyclerView.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.linearLayout = finder.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'linearLayout'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is not passed on, because the target's handler takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.linearLayout = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
