/*
 * Binds the commitment screen's title text, tag flow layout, add icon and reminder text into the
 * activity through Butter Knife. Three click sources, the add icon, the back arrow and the right
 * title-bar text, all send taps to the activity's onClick(View) with the tapped view. Each of them
 * is held in a private field so unbind() can detach its listener. unbind() then clears the four
 * activity fields and drops the target so that a repeat call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommitmentActivityBinding<T extends CommitmentActivity> implements Unbinder {
  protected T target;

  private View addView;

  private View backView;

  private View rightTitlebarView;

  public CommitmentActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.flowlayout = finder.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    View view;
    // The add icon is both an activity field and a click source, so it is found once as a View,
    // then cast to ImageView for the field.
    view = finder.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = finder.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The field tvMind is filled from id tv_reminder; the field name and the id name differ.
    target.tvMind = finder.findRequiredViewAsType(source, R.id.tv_reminder, "field 'tvMind'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The right title-bar text is used only as a click source here; the activity gets no field for
    // it.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightTitlebarView = view;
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
    target.flowlayout = null;
    target.ivAdd = null;
    target.tvMind = null;

    // All three private view fields are non-null at this point, because the constructor either set
    // each of them or threw.
    addView.setOnClickListener(null);
    addView = null;
    backView.setOnClickListener(null);
    backView = null;
    rightTitlebarView.setOnClickListener(null);
    rightTitlebarView = null;

    this.target = null;
  }
}
