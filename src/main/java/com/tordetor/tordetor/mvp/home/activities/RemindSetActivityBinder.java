/*
 * Binds the reminder settings screen's two title texts and button into the activity. Clicks on the
 * button and on the back icon both go to the activity's onClick(View). unbind() nulls the fields,
 * detaches both listeners, and throws if called a second time.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class RemindSetActivityBinder<T extends RemindSetActivity> implements Unbinder {
  protected T target;

  private View btnView;

  private View backView;

  public RemindSetActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // One lookup supplies both the btn field and its click handler; castView throws if the view is
    // not a Button.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The button and the back icon share onClick(View), so the activity must tell them apart
        // by v.getId().
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    // A second unbind() fails here, because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.btn = null;

    btnView.setOnClickListener(null);
    btnView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
