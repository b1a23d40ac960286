/*
 * Attaches an ItemKPIOperationActivity to its layout. Required lookups in source fill twelve
 * activity fields. Only the back icon and the right title text get click handlers, and both call
 * the activity's onClick. The edit texts, the radio group and its radio buttons are bound as plain
 * references with no listener. unbind clears all twelve fields, detaches the two handlers and
 * nulls target, after which another unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ItemKpiOperationActivityBinder<T extends ItemKPIOperationActivity> implements Unbinder {
  protected T target;

  /**
   * Both private views duplicate activity fields. They stay set until unbind, so removing the
   * listeners does not depend on the activity's fields, which are nulled first.
   */
  private View backView;

  private View rightView;

  public ItemKpiOperationActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    // The debounced listener holds the final target, so the activity stays reachable from this
    // view until unbind replaces the listener with null.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The description names both a field and a method because this one lookup feeds the cast below
    // and the click listener.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.tvProjectName = finder.findRequiredViewAsType(source, R.id.tv_projectName, "field 'tvProjectName'", TextView.class);
    target.tvTotalNum = finder.findRequiredViewAsType(source, R.id.tv_totalNum, "field 'tvTotalNum'", TextView.class);
    target.tvNowNum = finder.findRequiredViewAsType(source, R.id.tv_nowNum, "field 'tvNowNum'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // rbAdd and rbDelete are bound separately from rg, so the activity can read each button's
    // checked state as well as the group's.
    target.rbAdd = finder.findRequiredViewAsType(source, R.id.rb_add, "field 'rbAdd'", RadioButton.class);
    target.rbDelete = finder.findRequiredViewAsType(source, R.id.rb_delete, "field 'rbDelete'", RadioButton.class);
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etScore = finder.findRequiredViewAsType(source, R.id.etScore, "field 'etScore'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach backView after it has been
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.titleBarHome = null;
    target.tvProjectName = null;
    target.tvTotalNum = null;
    target.tvNowNum = null;
    target.etContent = null;
    target.rbAdd = null;
    target.rbDelete = null;
    target.rg = null;
    target.etScore = null;

    // Each listener is cleared before its view reference is dropped; reversing the two steps would
    // leave the listener, and the target it captured, attached.
    backView.setOnClickListener(null);
    backView = null;
    rightView.setOnClickListener(null);
    rightView = null;

    this.target = null;
  }
}
