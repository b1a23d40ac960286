/*
 * Wires EditEducationActivity to its layout: seven views go into activity fields, and seven click
 * sources, including the complete and delete buttons, call the activity's onClick(View) through
 * debounced listeners. The error view and the right title view are each both a field and a click
 * source. Each is found once, cast, stored on the activity and also kept privately. unbind() nulls
 * the fields, removes every listener and throws if run a second time.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditEducationActivityBinder<T extends EditEducationActivity> implements Unbinder {
  protected T target;

  private View errorView;

  private View rightView;

  private View backView;

  private View completeView;

  private View graduateTimeView;

  private View educationLevelView;

  private View deleteView;

  public EditEducationActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvGraduate = finder.findRequiredViewAsType(source, R.id.tv_graduatetime, "field 'tvGraduate'", TextView.class);
    target.etSchoolEducation = finder.findRequiredViewAsType(source, R.id.et_school_education, "field 'etSchoolEducation'", EditText.class);
    target.etProfessionalEducation = finder.findRequiredViewAsType(source, R.id.et_professional_education, "field 'etProfessionalEducation'", EditText.class);
    target.tvXueliEducation = finder.findRequiredViewAsType(source, R.id.tv_xueli_education, "field 'tvXueliEducation'", TextView.class);
    // The id ll_errorView lands in the activity field emptyView and in this binder's errorView,
    // and both names refer to the same view. castView requires a LinearLayout or a subclass, or it
    // throws.
    view = finder.findRequiredView(source, R.id.ll_errorView, "field 'emptyView' and method 'onClick'");
    target.emptyView = finder.castView(view, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Cast to TextView for the activity field. The same instance stays in rightView so its
    // listener can be removed after tvRigth is nulled.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRigth' and method 'onClick'");
    target.tvRigth = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRigth'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back, complete, time, level and delete views get listeners only, and none of them is
    // assigned to an activity field.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_conplete, "method 'onClick'");
    completeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_selettime_education, "method 'onClick'");
    graduateTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_seletxueli_education, "method 'onClick'");
    educationLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local once, so the null check and every clear below work on the same
    // instance.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvGraduate = null;
    target.etSchoolEducation = null;
    target.etProfessionalEducation = null;
    target.tvXueliEducation = null;
    target.emptyView = null;
    target.tvRigth = null;

    // The private view fields are non-null after a full constructor run, because findRequiredView
    // throws rather than returning null. Removing all seven listeners stops any view from keeping
    // the captured target alive.
    errorView.setOnClickListener(null);
    errorView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    graduateTimeView.setOnClickListener(null);
    graduateTimeView = null;
    educationLevelView.setOnClickListener(null);
    educationLevelView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
