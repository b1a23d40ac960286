/*
 * Binds AddLogActivity's title, the tv_go text, the type text, the content editor and the counter
 * text to its fields. It attaches debounced click listeners on four views (tv_go, back, type and
 * save) that all call target.onClick(View), which must tell them apart by the clicked view's id.
 * The four clickable views are held in private fields only so unbind() can clear their listeners.
 * unbind() then nulls the activity fields and the target, after which a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddLogActivityBinder<T extends AddLogActivity> implements Unbinder {
  protected T target;

  private View goView;

  private View backView;

  private View typeView;

  private View saveView;

  public AddLogActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    View view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    goView = view;
    // DebouncingOnClickListener ignores clicks on any debounced view until the main thread has run
    // the re-enable step posted by the previous accepted click. A quick double tap on save
    // therefore runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_type, "method 'onClick'");
    typeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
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
    // The local copy lets the check and the field resets use one read. A null target means
    // unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_go = null;
    target.tvType = null;
    target.etContent = null;
    target.tvNum = null;

    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    typeView.setOnClickListener(null);
    typeView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
