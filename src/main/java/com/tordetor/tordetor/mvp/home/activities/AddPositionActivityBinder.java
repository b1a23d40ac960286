/*
 * Binds AddPositionActivity's title texts, expandable list, submit button and error layout, and
 * sends clicks on the button and the back icon to target.onClick(View). The btnSubmit field is
 * filled from the btn_exit_setting id, so renaming either the field or the layout id means keeping
 * this lookup in step. The right title text is bound as a field only and gets no listener here.
 * unbind() clears the listeners on the two clickable views, nulls all five fields and the target,
 * and throws if repeated.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddPositionActivityBinder<T extends AddPositionActivity> implements Unbinder {
  protected T target;

  private View submitView;

  private View backView;

  public AddPositionActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.elv = finder.findRequiredViewAsType(source, R.id.elv, "field 'elv'", ExpandableListView.class);
    // If btn_exit_setting exists but is not a Button, castView throws IllegalStateException
    // carrying the field description rather than a bare ClassCastException.
    View view = finder.findRequiredView(source, R.id.btn_exit_setting, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_exit_setting, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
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
    target.elv = null;
    target.btnSubmit = null;
    target.llErrorView = null;

    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
