/*
 * Connects an EditoJobInfoActivity to its views: the constructor looks up seven text views and two
 * layouts by id, stores them in the activity's fields, and points eight clickable views at the
 * activity's onClick through one shared listener. unbind undoes both steps and works once per
 * binding. Each lookup is required, so the constructor fails if source lacks any of these ids.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of EditoJobInfoActivity and sends clicks on its buttons to onClick(View).
 */
public class EditJobInfoActivityBinding<T extends EditoJobInfoActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here makes a later unbind throw.
   */
  protected T target;

  /**
   * Every view given the shared listener, kept so unbind removes exactly those listeners.
   */
  private final List<View> clickViews = new ArrayList<>();

  public EditJobInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text only labels the error thrown when the id is missing or the view has another
    // type.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvZW = finder.findRequiredViewAsType(source, R.id.tv_complateqwhzhiwe_editor, "field 'tvZW'", TextView.class);
    target.tvHY = finder.findRequiredViewAsType(source, R.id.tv_complateqwhangye_editor, "field 'tvHY'", TextView.class);
    target.tvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_worktime_editor, "field 'tvWorkTime'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_complatesalary_editor, "field 'tvSalary'", TextView.class);
    target.tvCity = finder.findRequiredViewAsType(source, R.id.tv_complatecity_editor, "field 'tvCity'", TextView.class);
    target.tvQZZT = finder.findRequiredViewAsType(source, R.id.tv_complateqzzt_editor, "field 'tvQZZT'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_city_editor, "method 'onClick'");
    clickViews.add(view);
    // One lookup serves both a field and the click list; castView checks the view is a
    // RelativeLayout before storing it.
    view = finder.findRequiredView(source, R.id.rl_qwhangye_edidtor, "field 'rlQwhangyeEdidtor' and method 'onClick'");
    target.rlQwhangyeEdidtor = finder.castView(view, R.id.rl_qwhangye_edidtor, "field 'rlQwhangyeEdidtor'", RelativeLayout.class);
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_qwzhiwei_editor, "field 'rlQwzhiweiEditor' and method 'onClick'");
    target.rlQwzhiweiEditor = finder.castView(view, R.id.rl_qwzhiwei_editor, "field 'rlQwzhiweiEditor'", RelativeLayout.class);
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_salary_editor, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_worktime_editro, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_qzzt_edidtor, "method 'onClick'");
    clickViews.add(view);
    // One debouncing listener for all: a quick double press reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    // Views without a field, such as the back and salary rows, are only wired for clicks.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields keeps the activity from holding views after unbind.
    target.tvCenterTitlebar2 = null;
    target.rlQwzhiweiEditor = null;
    target.tvZW = null;
    target.rlQwhangyeEdidtor = null;
    target.tvHY = null;
    target.tvWorkTime = null;
    target.tvSalary = null;
    target.tvCity = null;
    target.tvQZZT = null;

    // The listener captures target, so removing it stops these views from reaching the activity.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    clickViews.clear();

    this.target = null;
  }
}
