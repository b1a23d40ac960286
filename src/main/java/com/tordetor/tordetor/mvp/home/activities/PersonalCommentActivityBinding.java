/*
 * Binds the personal comment activity with Butter Knife. The title text, the edit text et and the
 * count text are stored in the activity's fields. The back view and the right title text view both
 * get debouncing listeners that forward to one onClick(View). unbind may run only once; it nulls
 * the fields and detaches both listeners.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalCommentActivityBinding<T extends PersonalCommentActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View rightView;

  public PersonalCommentActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // et is filled from the view with id et_describe and tvCount from tv_count_descibe; either
    // lookup throws if the view is missing or of the wrong type.
    target.et = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'et'", EditText.class);
    target.tvCount = finder.findRequiredViewAsType(source, R.id.tv_count_descibe, "field 'tvCount'", TextView.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // tv_right_titlebar2 is bound only as a click source here, not into a field.
    rightView = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.et = null;
    target.tvCount = null;

    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
