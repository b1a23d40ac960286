/*
 * Connects an EditProjectExperienceActivity to its views: five views go straight into fields, and
 * eight clickable views, four of them also stored as fields, are routed to the activity's onClick
 * through one shared listener. unbind nulls the nine fields, removes the listeners and clears
 * target, and works once per binding. Every lookup is required, so a missing id makes the
 * constructor fail.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of EditProjectExperienceActivity and sends clicks on its buttons to onClick(View).
 */
public class EditProjectExperienceActivityBinding<T extends EditProjectExperienceActivity> implements Unbinder {
  /**
   * Null only after unbind, which throws when it finds it already null.
   */
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public EditProjectExperienceActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etProjectName = finder.findRequiredViewAsType(source, R.id.et_projectName, "field 'etProjectName'", EditText.class);
    target.etJobName = finder.findRequiredViewAsType(source, R.id.et_jobName, "field 'etJobName'", EditText.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etUrl = finder.findRequiredViewAsType(source, R.id.et_url, "field 'etUrl'", EditText.class);
    // ivCompalte is only a field; taps are taken by rl_project_result below.
    target.ivCompalte = finder.findRequiredViewAsType(source, R.id.iv_complate_resutl, "field 'ivCompalte'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_project_result, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    clickViews.add(view);
    // The error view is both a field and a click target, so taps on it reach onClick like any
    // button.
    view = finder.findRequiredView(source, R.id.ll_errorView, "field 'emptView' and method 'onClick'");
    target.emptView = finder.castView(view, R.id.ll_errorView, "field 'emptView'", LinearLayout.class);
    clickViews.add(view);
    // The start and stop time text views are both fields and click targets.
    view = finder.findRequiredView(source, R.id.tv_selectStartTime, "field 'tv_start' and method 'onClick'");
    target.tv_start = finder.castView(view, R.id.tv_selectStartTime, "field 'tv_start'", TextView.class);
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.tv_selectStopTime, "field 'tv_stop' and method 'onClick'");
    target.tv_stop = finder.castView(view, R.id.tv_selectStopTime, "field 'tv_stop'", TextView.class);
    clickViews.add(view);
    // btn_conplete and btn_delete have no field and only take clicks.
    view = finder.findRequiredView(source, R.id.btn_conplete, "method 'onClick'");
    clickViews.add(view);
    // One debouncing listener for all: a quick double press reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    for (View clickView : clickViews) {
      clickView.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is nulled here, including the four filled through
    // castView.
    target.etProjectName = null;
    target.etJobName = null;
    target.tvCenterTitlebar2 = null;
    target.tvRight = null;
    target.tv_start = null;
    target.tv_stop = null;
    target.etUrl = null;
    target.ivCompalte = null;
    target.emptView = null;

    // Removing the listeners ends the views' path to the activity through the captured target.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    clickViews.clear();

    // A null target marks this binding as used; a second unbind throws.
    this.target = null;
  }
}
