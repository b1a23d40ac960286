/*
 * Wires a CheckedKpiPeopleActivity to its layout. Required views for the title, the right title
 * text, the list and the submit button go into the activity's fields. Clicks on the right text,
 * the submit button and the back icon all go to the same onClick, which must tell them apart by
 * the clicked view. unbind undoes both steps and ends by clearing target, which marks the binder
 * as used.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CheckedKpiPeopleActivityBinder<T extends CheckedKpiPeopleActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View submitView;

  /**
   * The back icon is bound only for clicks, so this field is the sole handle unbind has on it.
   */
  private View backView;

  public CheckedKpiPeopleActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The description string only labels the field and method in the error raised when the id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The id rv is stored in the field ry; the names differ, so search by id when changing the
    // layout.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    target.ry = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous instances that hold target, so these views no
    // longer call into the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
