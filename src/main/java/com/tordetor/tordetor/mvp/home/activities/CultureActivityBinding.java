/*
 * Binds the culture screen's title texts and three FoldingEditTextView fields into the activity
 * via Butter Knife. Taps on the right title-bar text and on the back arrow go to the activity's
 * onClick(View). The constructor fills every field and attaches both listeners. unbind() clears
 * the fields, detaches both listeners and drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.FoldingEditTextView;

public class CultureActivityBinding<T extends CultureActivity> implements Unbinder {
  protected T target;

  private View rightTitlebarView;

  private View backView;

  public CultureActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three lookups are typed, so a layout that puts another widget class at fTv1, fTv2 or
    // fTv3 makes construction throw instead of leaving a wrongly typed field.
    target.fTv1 = finder.findRequiredViewAsType(source, R.id.fTv1, "field 'fTv1'", FoldingEditTextView.class);
    target.fTv2 = finder.findRequiredViewAsType(source, R.id.fTv2, "field 'fTv2'", FoldingEditTextView.class);
    target.fTv3 = finder.findRequiredViewAsType(source, R.id.fTv3, "field 'fTv3'", FoldingEditTextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.fTv1 = null;
    target.fTv2 = null;
    target.fTv3 = null;

    // The listener is removed before the reference is dropped; once rightTitlebarView is null, the
    // binding has no way to reach the view to detach it.
    rightTitlebarView.setOnClickListener(null);
    rightTitlebarView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
