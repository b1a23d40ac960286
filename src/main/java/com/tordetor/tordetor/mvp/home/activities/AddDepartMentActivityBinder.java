/*
 * Binds AddDepartMentActivity's text fields, labels and promise icon to views in its layout. It
 * sends clicks on seven views to the activity's single onClick(View): the build-time label, the
 * right title text, the back icon, three row containers and the save button. Each clickable view
 * is kept in a private field so unbind can detach its listener, and unbind also nulls every bound
 * field on the target. All seven listeners call the same method, so the clicked view is the only
 * thing the activity has to tell them apart.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AddDepartMentActivityBinder<T extends AddDepartMentActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind clears it and uses the null to reject a second
   * call.
   */
  protected T target;

  private View buildTimeView;

  private View rightTitleView;

  private View backView;

  private View promiseView;

  private View salaryTimeView;

  private View supervisorView;

  private View saveView;

  public AddDepartMentActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the description string, if the id is absent from
    // source or the view is not of the given class. A layout change that drops any of these ids
    // therefore breaks the activity at bind time.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.etSalaryEditorDepartment = finder.findRequiredViewAsType(source, R.id.et_salary_editor_department, "field 'etSalaryEditorDepartment'", EditText.class);
    target.etWorktimeEditorDepartment = finder.findRequiredViewAsType(source, R.id.et_worktime_editor_department, "field 'etWorktimeEditorDepartment'", EditText.class);
    target.etWorrpeoplesEditorDepartment = finder.findRequiredViewAsType(source, R.id.et_worrpeoples_editordepartment, "field 'etWorrpeoplesEditorDepartment'", EditText.class);
    target.etXwydEdidtorDepartment = finder.findRequiredViewAsType(source, R.id.et_xwyd_edidtor_department, "field 'etXwydEdidtorDepartment'", EditText.class);
    target.tvSalarytime = finder.findRequiredViewAsType(source, R.id.tv_complatesalarytime_editor, "field 'tvSalarytime'", TextView.class);
    // The view is fetched untyped first because it is used twice: cast to TextView for the field,
    // and given a click listener as a plain View.
    view = finder.findRequiredView(source, R.id.tv_choosebuildtime, "field 'tv_buildtime' and method 'onClick'");
    target.tv_buildtime = finder.castView(view, R.id.tv_choosebuildtime, "field 'tv_buildtime'", TextView.class);
    buildTimeView = view;
    // Each listener captures the constructor's final target, so it keeps the activity reachable
    // until unbind removes the listener from the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name_editordepartment, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvGaoguan = finder.findRequiredViewAsType(source, R.id.tv_complatezhuguan_editor, "field 'tvGaoguan'", TextView.class);
    target.ivCompaletepromiseEeditor = finder.findRequiredViewAsType(source, R.id.iv_compaletepromise_eeditor, "field 'ivCompaletepromiseEeditor'", ImageView.class);
    // These containers get only a listener and no field on the target. The private field is the
    // only reference unbind has to them.
    view = finder.findRequiredView(source, R.id.rl_chengnuo_editor_department, "method 'onClick'");
    promiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_salartytime_editor, "method 'onClick'");
    salaryTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zhuguan_editor, "method 'onClick'");
    supervisorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check comes first. Without it, a second call would reach the already-null private views
    // below and fail with a NullPointerException instead of this clearer message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.etSalaryEditorDepartment = null;
    target.etWorktimeEditorDepartment = null;
    target.etWorrpeoplesEditorDepartment = null;
    target.etXwydEdidtorDepartment = null;
    target.tvSalarytime = null;
    target.tv_buildtime = null;
    target.etName = null;
    target.tvRight = null;
    target.tvGaoguan = null;
    target.ivCompaletepromiseEeditor = null;

    // Nulling this.target alone would not free the activity, because the listeners hold their own
    // captured reference. Clearing the listeners on the views is what releases it.
    buildTimeView.setOnClickListener(null);
    buildTimeView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    promiseView.setOnClickListener(null);
    promiseView = null;
    backView.setOnClickListener(null);
    backView = null;
    salaryTimeView.setOnClickListener(null);
    salaryTimeView = null;
    supervisorView.setOnClickListener(null);
    supervisorView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    this.target = null;
  }
}
