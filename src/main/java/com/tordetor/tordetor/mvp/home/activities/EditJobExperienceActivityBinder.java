/*
 * Supplies EditJobExperienceActivity with references to its start and stop time labels, job and
 * company inputs, content image, error layout and title bar, and hooks its clickable views to
 * debounced listeners. Lookups happen in the constructor in a fixed order, and four views serve as
 * both activity field and click source. The private View fields exist only for unbind(), which
 * nulls the activity fields, detaches every listener and then drops target, so it can succeed once
 * per binder.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds EditJobExperienceActivity: eight fields and eight click sources. All clicks go to
 * target.onClick(View), which must switch on the view id.
 */
public class EditJobExperienceActivityBinder<T extends EditJobExperienceActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binder as spent.
   */
  protected T target;

  private View stopTimeView;

  private View startTimeView;

  private View rightView;

  private View backView;

  private View deleteView;

  private View jobContentView;

  private View completeView;

  private View errorView;

  public EditJobExperienceActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The time labels are bound first. If several ids are missing, the thrown
    // IllegalStateException names only the first one reached in this order.
    view = finder.findRequiredView(source, R.id.tv_selectStopTime, "field 'tv_stop' and method 'onClick'");
    target.tv_stop = finder.castView(view, R.id.tv_selectStopTime, "field 'tv_stop'", TextView.class);
    stopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_selectStartTime, "field 'tv_start' and method 'onClick'");
    target.tv_start = finder.castView(view, R.id.tv_selectStartTime, "field 'tv_start'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etJobnameJobxperience = finder.findRequiredViewAsType(source, R.id.et_jobname_jobxperience, "field 'etJobnameJobxperience'", EditText.class);
    target.etCompanynameJobexperience = finder.findRequiredViewAsType(source, R.id.et_companyname_jobexperience, "field 'etCompanynameJobexperience'", EditText.class);
    // The image is a plain field with no listener. The clickable job-content area is the separate
    // rl_jobcontent_jobxperience view bound further down.
    target.ivcompletecontent = finder.findRequiredViewAsType(source, R.id.iv_companycontent_jobexperience, "field 'ivcompletecontent'", ImageView.class);
    // Bound as a LinearLayout under emptyView and kept as errorView. A type mismatch in the layout
    // makes castView throw during construction.
    view = finder.findRequiredView(source, R.id.ll_errorView, "field 'emptyView' and method 'onClick'");
    target.emptyView = finder.castView(view, R.id.ll_errorView, "field 'emptyView'", LinearLayout.class);
    errorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining four views are click-only and receive no activity field.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    view = finder.findRequiredView(source, R.id.rl_jobcontent_jobxperience, "method 'onClick'");
    jobContentView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails fast on a repeat call instead of dereferencing the listener holders, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_stop = null;
    target.tv_start = null;
    target.tvCenterTitlebar2 = null;
    target.etJobnameJobxperience = null;
    target.etCompanynameJobexperience = null;
    target.ivcompletecontent = null;
    target.emptyView = null;
    target.tvRight = null;

    // Each listener captures target, so detaching all eight lets the activity be collected even if
    // a view outlives it. errorView is detached last here although it is bound earlier, and that
    // order does not change the result.
    stopTimeView.setOnClickListener(null);
    stopTimeView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    jobContentView.setOnClickListener(null);
    jobContentView = null;
    completeView.setOnClickListener(null);
    completeView = null;
    errorView.setOnClickListener(null);
    errorView = null;

    // Clearing target last is what makes the check above reject a second unbind.
    this.target = null;
  }
}
