/*
 * Binds the outside-work check screen by storing eight views from the source in the activity and
 * attaching debounced click listeners that forward to the activity's onClick. Three of them, the
 * go text and both checkboxes, are both stored and clicked, so each is found once, cast to its
 * type and given a listener. The back button, the CSR row and the tv_bnt_spr text are only
 * clicked. view1 to view6 keep the six clicked views for unbind, which nulls the fields, removes
 * those listeners and clears the activity; a second unbind throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class OutsideCheckActivity_Unbinder<T extends OutsideCheckActivity> implements Unbinder {
  protected T activity;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  public OutsideCheckActivity_Unbinder(final T activity, Finder finder, Object source) {
    this.activity = activity;

    View view;
    activity.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    activity.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.ll_agree = finder.findRequiredViewAsType(source, R.id.ll_agree, "field 'll_agree'", LinearLayout.class);
    // castView requires the found view to be a CheckBox, so a different widget type under check1
    // fails here at bind time rather than later when the activity uses the field.
    view = finder.findRequiredView(source, R.id.check1, "field 'check1' and method 'onClick'");
    activity.check1 = finder.castView(view, R.id.check1, "field 'check1'", CheckBox.class);
    view2 = view;
    // Because a CheckBox toggles itself before its click listener runs, the activity's onClick
    // sees the new checked state of check1.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.check2, "field 'check2' and method 'onClick'");
    activity.check2 = finder.castView(view, R.id.check2, "field 'check2'", CheckBox.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // et_count is bound as a TextView, so any TextView subclass under that id is accepted, but the
    // activity sees only the TextView type.
    activity.et_count = finder.findRequiredViewAsType(source, R.id.et_count, "field 'et_count'", TextView.class);
    activity.tv_spr = finder.findRequiredViewAsType(source, R.id.tv_spr, "field 'tv_spr'", TextView.class);
    activity.tvCSR = finder.findRequiredViewAsType(source, R.id.tv_csr, "field 'tvCSR'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // The CSR row receives the clicks, while tv_csr above is only a stored label.
    view = finder.findRequiredView(source, R.id.rl_csr, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_bnt_spr, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    activity.tvTitle = null;
    activity.tvGo = null;
    activity.ll_agree = null;
    activity.check1 = null;
    activity.check2 = null;
    activity.et_count = null;
    activity.tv_spr = null;
    activity.tvCSR = null;

    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;

    this.activity = null;
  }
}
