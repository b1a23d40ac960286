/*
 * Binds the system-message detail activity with Butter Knife. The two title text views are stored
 * in the activity's fields, and the back view gets a debouncing listener that calls the activity's
 * no-argument onClick. unbind clears those fields, detaches the listener and drops the activity;
 * calling it again throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MySystemMessageDetailActivityBinding<T extends MySystemMessageDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public MySystemMessageDetailActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the id is missing from source, so the layout must exist before
    // construction.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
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

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
