package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the views of EditoJobInfoActivity and sends clicks on its buttons to onClick(View).
 */
public class EditJobInfoActivityBinding<T extends EditoJobInfoActivity> implements Unbinder {
  protected T target;

  private View ivBackTitlebar2View;
  private View tvRightTitlebar2View;
  private View rlCityEditorView;
  private View rlQwhangyeEdidtorView;
  private View rlQwzhiweiEditorView;
  private View rlSalaryEditorView;
  private View rlWorktimeEditroView;
  private View rlQzztEdidtorView;

  public EditJobInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvZW = finder.findRequiredViewAsType(source, R.id.tv_complateqwhzhiwe_editor, "field 'tvZW'", TextView.class);
    target.tvHY = finder.findRequiredViewAsType(source, R.id.tv_complateqwhangye_editor, "field 'tvHY'", TextView.class);
    target.tvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_worktime_editor, "field 'tvWorkTime'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_complatesalary_editor, "field 'tvSalary'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_complatecity_editor, "field 'tvCity'", TextView.class);
    target.tvQZZT = finder.findRequiredViewAsType(source, R.id.tv_complateqzzt_editor, "field 'tvQZZT'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    tvRightTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_city_editor, "method 'onClick'");
    rlCityEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qwhangye_edidtor, "field 'rlQwhangyeEdidtor' and method 'onClick'");
    target.rlQwhangyeEdidtor = finder.castView(view, R.id.rl_qwhangye_edidtor, "field 'rlQwhangyeEdidtor'", RelativeLayout.class);
    rlQwhangyeEdidtorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qwzhiwei_editor, "field 'rlQwzhiweiEditor' and method 'onClick'");
    target.rlQwzhiweiEditor = finder.castView(view, R.id.rl_qwzhiwei_editor, "field 'rlQwzhiweiEditor'", RelativeLayout.class);
    rlQwzhiweiEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_salary_editor, "method 'onClick'");
    rlSalaryEditorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_worktime_editro, "method 'onClick'");
    rlWorktimeEditroView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_qzzt_edidtor, "method 'onClick'");
    rlQzztEdidtorView = view;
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
    target.rlQwzhiweiEditor = null;
    target.tvZW = null;
    target.rlQwhangyeEdidtor = null;
    target.tvHY = null;
    target.tvWorkTime = null;
    target.tvSalary = null;
    target.tvCity = null;
    target.tvQZZT = null;

    ivBackTitlebar2View.setOnClickListener(null);
    ivBackTitlebar2View = null;
    tvRightTitlebar2View.setOnClickListener(null);
    tvRightTitlebar2View = null;
    rlCityEditorView.setOnClickListener(null);
    rlCityEditorView = null;
    rlQwhangyeEdidtorView.setOnClickListener(null);
    rlQwhangyeEdidtorView = null;
    rlQwzhiweiEditorView.setOnClickListener(null);
    rlQwzhiweiEditorView = null;
    rlSalaryEditorView.setOnClickListener(null);
    rlSalaryEditorView = null;
    rlWorktimeEditroView.setOnClickListener(null);
    rlWorktimeEditroView = null;
    rlQzztEdidtorView.setOnClickListener(null);
    rlQzztEdidtorView = null;

    this.target = null;
  }
}
