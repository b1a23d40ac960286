/*
 * Wires the views of a LogCommentActivity. The title, the three radio buttons and the content
 * EditText are found in source and stored on the target. Clicks on btn_back and btn_ok both go to
 * the target's single onClick, which must tell them apart by the view it receives. unbind clears
 * the fields, detaches both listeners and drops the target.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class LogCommentActivityUnbinder<T extends LogCommentActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewOk;

  public LogCommentActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rb_difference = finder.findRequiredViewAsType(source, R.id.rb_difference, "field 'rb_difference'", RadioButton.class);
    target.rb_praise = finder.findRequiredViewAsType(source, R.id.rb_praise, "field 'rb_praise'", RadioButton.class);
    target.rb_review = finder.findRequiredViewAsType(source, R.id.rb_review, "field 'rb_review'", RadioButton.class);
    // tvContent is filled from the EditText with id et_content, so the field on the target must be
    // typed EditText or a supertype of it.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'tvContent'", EditText.class);
    View view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // view is reused for the second button; viewBack already holds the first, so reassigning it
    // loses nothing.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    viewOk = view;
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


    target.tvTitle = null;
    target.rb_difference = null;
    target.rb_praise = null;
    target.rb_review = null;
    target.tvContent = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewOk.setOnClickListener(null);
    viewOk = null;

    this.target = null;
  }
}
