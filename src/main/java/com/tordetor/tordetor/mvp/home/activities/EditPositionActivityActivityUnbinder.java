/*
 * Connects an EditPositionActivityActivity to its views. The constructor stores seventeen
 * looked-up views in the activity's fields, then fetches sixteen clickable views, one of which
 * also fills tvRight, and routes all their clicks to the activity's onClick through one shared
 * listener. unbind nulls the eighteen fields, removes every listener and clears target, and a
 * second call throws. All lookups are required, so a layout lacking any of these ids makes
 * construction fail.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of EditPositionActivityActivity and sends clicks on its buttons to onClick(View).
 */
public class EditPositionActivityActivityUnbinder<T extends EditPositionActivityActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind relies on this to detect a repeat call.
   */
  protected T target;

  /**
   * Holds each view given the shared listener, in binding order, so unbind can remove exactly
   * those.
   */
  private final List<View> clickViews = new ArrayList<>();

  public EditPositionActivityActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Field names and ids need not match: etChatPrice holds et_JobPrice and tvSalary holds
    // tv_complateqwxl_editor, so trace a field by its id.
    target.tvJobTypeAddPosition = finder.findRequiredViewAsType(source, R.id.tv_jobType_addPosition, "field 'tvJobTypeAddPosition'", TextView.class);
    target.iv_zhize = finder.findRequiredViewAsType(source, R.id.iv_zhize, "field 'iv_zhize'", ImageView.class);
    target.etChatPrice = finder.findRequiredViewAsType(source, R.id.et_JobPrice, "field 'etChatPrice'", EditText.class);
    target.tvXueLiAddPosition = finder.findRequiredViewAsType(source, R.id.tv_complatexueli_editor, "field 'tvXueLiAddPosition'", TextView.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvSalary = finder.findRequiredViewAsType(source, R.id.tv_complateqwxl_editor, "field 'tvSalary'", TextView.class);
    // findRequiredViewAsType fails if the view is not a ToggleButton, so a type change in the
    // layout must be mirrored in the field type.
    target.toggleButton = finder.findRequiredViewAsType(source, R.id.tb_fabu_addPosition, "field 'toggleButton'", ToggleButton.class);
    target.etJobnameWorkexperience = finder.findRequiredViewAsType(source, R.id.et_jobname_workexperience, "field 'etJobnameWorkexperience'", EditText.class);
    target.tvWorkTime = finder.findRequiredViewAsType(source, R.id.tv_complateqworktime_editor, "field 'tvWorkTime'", TextView.class);
    target.etZhaoPinNum = finder.findRequiredViewAsType(source, R.id.et_recruitingnumbers, "field 'etZhaoPinNum'", EditText.class);
    target.tvWorkplaceCity = finder.findRequiredViewAsType(source, R.id.tv_workplace_city, "field 'tvWorkplaceCity'", TextView.class);
    target.ivJingshen = finder.findRequiredViewAsType(source, R.id.iv_jingshen, "field 'ivJingshen'", ImageView.class);
    target.ivYaoqiu = finder.findRequiredViewAsType(source, R.id.iv_yaoqiu, "field 'ivYaoqiu'", ImageView.class);
    target.tvLodge = finder.findRequiredViewAsType(source, R.id.tv_lodge, "field 'tvLodge'", TextView.class);
    target.tvEat = finder.findRequiredViewAsType(source, R.id.tv_eat, "field 'tvEat'", TextView.class);
    target.ivProjectRequireSign = finder.findRequiredViewAsType(source, R.id.iv_project_require_sign, "field 'ivProjectRequireSign'", ImageView.class);
    target.tvProbation = finder.findRequiredViewAsType(source, R.id.tv_probation, "field 'tvProbation'", TextView.class);
    // These rows have no field; they are fetched here only to be wired for clicks.
    view = finder.findRequiredView(source, R.id.rl_jobtype, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_worktime_editor, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_qwxz_editor, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_xueli_editor, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_project_require, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_positiondetail_addPosition, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_positionrequest_addPostion, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_jingshen_addPostion, "method 'onClick'");
    clickViews.add(view);
    // The right title-bar view is the only click target also stored in a field, through castView.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_workplace_city, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_lodge, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_eat, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.rl_probation, "method 'onClick'");
    clickViews.add(view);
    // Both buttons share the listener with the rows above, and onClick receives the tapped view
    // itself.
    view = finder.findRequiredView(source, R.id.btn_conplete_workexperience, "method 'onClick'");
    clickViews.add(view);
    view = finder.findRequiredView(source, R.id.btn_delete_workexperience, "method 'onClick'");
    clickViews.add(view);
    // One debouncing listener for all: a quick double press reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // ButterKnife keeps its debounce flag static, so a tap on any of these views also blocks
        // taps on the others until the main thread resets it.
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
    // unbind may run once; after it target is null and this check throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields stops the activity from keeping views after unbind; a field added to
    // the constructor must be nulled here too.
    target.tvJobTypeAddPosition = null;
    target.iv_zhize = null;
    target.etChatPrice = null;
    target.tvXueLiAddPosition = null;
    target.tvCenterTitlebar2 = null;
    target.tvSalary = null;
    target.toggleButton = null;
    target.tvRight = null;
    target.etJobnameWorkexperience = null;
    target.tvWorkTime = null;
    target.etZhaoPinNum = null;
    target.tvWorkplaceCity = null;
    target.ivJingshen = null;
    target.ivYaoqiu = null;
    target.tvLodge = null;
    target.tvEat = null;
    target.ivProjectRequireSign = null;
    target.tvProbation = null;

    // Each listener captures target, so removing it keeps the views from calling the activity
    // after unbind.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    // Clearing the list drops the view references held by this binding.
    clickViews.clear();

    this.target = null;
  }
}
