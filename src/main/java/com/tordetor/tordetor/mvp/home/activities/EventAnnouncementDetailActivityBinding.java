/*
 * Binds the announcement-detail screen's title texts, heading, body, and placeholder view to its
 * activity's fields. It routes the back arrow to target.onClick(View). unbind clears these fields
 * and the back listener, and it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EventAnnouncementDetailActivityBinding<T extends EventAnnouncementDetailActivity> implements Unbinder {
  protected T target;

  private View backView;

  public EventAnnouncementDetailActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The field emptyView is bound to the layout id ll_errorView.
    target.emptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back arrow calls target.onClick(View), unlike the employee-list and
        // employment-detail screens, whose back arrows call a no-argument onClick.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.emptyView = null;

    // The back view is kept only so that its listener can be removed here.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
