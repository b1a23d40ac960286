/*
 * Binds EditContentActivity's title, right-hand title view, counter label and description box, and
 * sends clicks on the right view and the back icon to its onClick(View). The constructor fills
 * four activity fields and two private listener holders. unbind() clears them and can succeed only
 * once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditContentActivityBinder<T extends EditContentActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View backView;

  public EditContentActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title view is both stored on the activity and made clickable. It is looked up once
    // and cast to TextView, which throws if the layout element has another type.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCountDescibe = finder.findRequiredViewAsType(source, R.id.tv_count_descibe, "field 'tvCountDescibe'", TextView.class);
    target.etDescribe = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvCountDescibe = null;
    target.etDescribe = null;

    // Detaching the listeners drops their captured reference to target, so the views no longer
    // keep the activity reachable.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
