/*
 * Connects IntegratedManagementActivity's layout to sixteen view fields and four click sources,
 * all routed to the single target.onClick(v). The right title-bar text and the department row are
 * both fields and click targets, so each is fetched once and then cast. The back arrow and the
 * add-position view have no activity field, so the activity can tell them apart only by the view
 * passed to onClick. unbind() must run once. After it, the activity fields are null and no
 * listener still refers to the activity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.MyRadioGroup;

public class IntegratedManagementActivityBinder<T extends IntegratedManagementActivity> implements Unbinder {
  protected T target;

  /**
   * These four private fields keep the clickable views so unbind() can detach their listeners.
   * Without that step the views would keep the listeners, and through them the activity, after
   * unbind().
   */
  private View tvRightTitlebar2View;

  private View rlDepartView;

  private View backView;

  private View addPositionView;

  public IntegratedManagementActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    tvRightTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myrg = finder.findRequiredViewAsType(source, R.id.myrg, "field 'myrg'", MyRadioGroup.class);
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    target.tvnum = finder.findRequiredViewAsType(source, R.id.tvnum, "field 'tvnum'", TextView.class);
    // The department row is looked up by R.id.rl_chooseDepart but stored in rl_Depart, and
    // tv_chooseDepart goes into tvDepart. The description strings name the field, so a missing id
    // is reported under the field name.
    view = finder.findRequiredView(source, R.id.rl_chooseDepart, "field 'rl_Depart' and method 'onClick'");
    target.rl_Depart = finder.castView(view, R.id.rl_chooseDepart, "field 'rl_Depart'", RelativeLayout.class);
    rlDepartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDepart = finder.findRequiredViewAsType(source, R.id.tv_chooseDepart, "field 'tvDepart'", TextView.class);
    target.tvTransforType = finder.findRequiredViewAsType(source, R.id.tv_transfortype, "field 'tvTransforType'", TextView.class);
    target.rbStop = finder.findRequiredViewAsType(source, R.id.rb_stop, "field 'rbStop'", RadioButton.class);
    target.rbFired = finder.findRequiredViewAsType(source, R.id.rb_fired, "field 'rbFired'", RadioButton.class);
    // rbLeave and ryPostion take their views from R.id.rb_departure and R.id.rv, ids that do not
    // follow the field names. Renaming either side means changing both the id and the field.
    target.rbLeave = finder.findRequiredViewAsType(source, R.id.rb_departure, "field 'rbLeave'", RadioButton.class);
    target.llJob = finder.findRequiredViewAsType(source, R.id.ll_Job, "field 'llJob'", LinearLayout.class);
    target.llInPutContetn = finder.findRequiredViewAsType(source, R.id.ll_inputContent, "field 'llInPutContetn'", LinearLayout.class);
    target.etJob = finder.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", EditText.class);
    target.llPosition = finder.findRequiredViewAsType(source, R.id.ll_positon, "field 'llPosition'", LinearLayout.class);
    target.ryPostion = finder.findRequiredViewAsType(source, R.id.rv, "field 'ryPostion'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_addPosition, "method 'onClick'");
    addPositionView = view;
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
    // The null check turns a second unbind() into an IllegalStateException, instead of a
    // NullPointerException on the view fields the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.myrg = null;
    target.et = null;
    target.tvnum = null;
    target.rl_Depart = null;
    target.tvDepart = null;
    target.tvTransforType = null;
    target.rbStop = null;
    target.rbFired = null;
    target.rbLeave = null;
    target.llJob = null;
    target.llInPutContetn = null;
    target.etJob = null;
    target.llPosition = null;
    target.ryPostion = null;

    tvRightTitlebar2View.setOnClickListener(null);
    tvRightTitlebar2View = null;
    rlDepartView.setOnClickListener(null);
    rlDepartView = null;
    backView.setOnClickListener(null);
    backView = null;
    addPositionView.setOnClickListener(null);
    addPositionView = null;

    this.target = null;
  }
}
