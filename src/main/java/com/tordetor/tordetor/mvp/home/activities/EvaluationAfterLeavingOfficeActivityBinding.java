/*
 * Binds the leave-evaluation form to its activity: the title texts, the text input, and its
 * character-count label. The right title text and the back arrow both call target.onClick(View).
 * unbind clears the fields and both listeners, and it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EvaluationAfterLeavingOfficeActivityBinding<T extends EvaluationAfterLeavingOfficeActivity> implements Unbinder {
  protected T target;

  private View rightTitleView;

  private View backView;

  public EvaluationAfterLeavingOfficeActivityBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title text is both a field and a click source, so it is looked up once as a View,
    // cast for the field, and kept for unbind.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The input and the count label are plain fields; this class attaches no text listener.
    target.editText = finder.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.tvInputNum = finder.findRequiredViewAsType(source, R.id.tv_inputNum, "field 'tvInputNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The back arrow shares onClick(View) with the right title, so the activity tells them
        // apart by the view's id.
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.editText = null;
    target.tvInputNum = null;

    // Both listeners are removed so the views no longer refer to the activity.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
