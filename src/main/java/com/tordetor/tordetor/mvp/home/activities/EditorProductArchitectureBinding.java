/*
 * Binds the target screen's views to its fields and its click handler through Butter Knife: the
 * constructor finds each view by id in source, stores it on target, and attaches debounced
 * listeners that call target.onClick(View). The two clickable views are also kept here so that
 * unbind can detach their listeners. unbind must be called at most once, after the constructor has
 * run.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditorProductArchitectureBinding<T extends EditorProductArchitecture> implements Unbinder {
  protected T target;

  private View ivRightView;

  private View backView;

  public EditorProductArchitectureBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The edit icon is both a field and a click source, so it is looked up once as a plain View
    // and then cast for the field.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivright' and method 'onClick'");
    target.ivright = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivright'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv = finder.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tip = finder.findRequiredViewAsType(source, R.id.tv_tip, "field 'tip'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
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
    // A null target means unbind has already run, so a second call fails at once instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ivright = null;
    target.iv = null;
    target.tip = null;

    // Removing the listeners breaks the link from the views back to target that the anonymous
    // listeners hold.
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
