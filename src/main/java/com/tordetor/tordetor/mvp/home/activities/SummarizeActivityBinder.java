/*
 * Binds SummarizeActivity's title label, content editor and right title-bar text, and forwards
 * clicks on that text and on the back icon to the activity's onClick(View). unbind reverses both
 * steps and may be called only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SummarizeActivityBinder<T extends SummarizeActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View saveView;

  public SummarizeActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The right title-bar view is stored on the target as tvSave and is also kept as the clickable
    // saveView. unbind therefore clears the same view instance in both places.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvSave'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here rather than failing on the already-nulled saveView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.etContent = null;
    target.tvSave = null;

    saveView.setOnClickListener(null);
    saveView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
