/*
 * Binds a SecretSetActivity's title bar, a button and a title text, and routes clicks on the back
 * icon and the button to target.onClick(View) through debounced listeners. unbind() clears the
 * fields, removes both listeners and then drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SecretSetActivityBinding<T extends SecretSetActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View btnView;

  public SecretSetActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back icon is needed both as ivBackTitlebar2 and as a click source, so the view is found
    // once, cast for the field, and also kept in backView for unbind().
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // Same pattern as the back icon: btn is stored on the target, and its view is kept here so its
    // listener can be removed later.
    view = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(view, R.id.btn, "field 'btn'", Button.class);
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second call, since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.btn = null;
    target.tvTitle = null;

    backView.setOnClickListener(null);
    backView = null;
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
