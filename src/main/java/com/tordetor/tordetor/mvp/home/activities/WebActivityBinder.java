/*
 * Binds WebActivity's two title-bar labels and its ProgressWebView, and calls the activity's
 * no-argument onClick on back-icon clicks. unbind nulls the three fields, detaches the listener
 * and throws if repeated.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.ProgressWebView;

public class WebActivityBinder<T extends WebActivity> implements Unbinder {
  protected T target;

  private View backView;

  public WebActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The webview field is typed as the app's ProgressWebView, so a plain WebView under this id
    // would make the typed lookup throw.
    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", ProgressWebView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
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
    // After this the activity sees a null webview, so any work it does through this field has to
    // run before unbind.
    target.webview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
