/*
 * Wires an EditorDepartmentActivity's layout into the activity. Eleven view fields on the activity
 * are filled from required lookups. Nine clickable views all forward to the one target.onClick:
 * the save and delete buttons, the right title text, the work start and stop texts, the back icon
 * and three row containers. The binder keeps its own reference to each clickable view so that
 * unbind can remove the listeners. unbind clears the activity's fields, detaches every listener
 * and then drops the target, and it may be called only once.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

/**
 * T is bounded by EditorDepartmentActivity so the binder can assign its view fields and call its
 * onClick without casts.
 */
public class EditorDepartmentBinder<T extends EditorDepartmentActivity> implements Unbinder {
  protected T target;

  /**
   * Each view field below mirrors a view that was given a click listener. Without them, unbind
   * could not reach the back icon and the three row containers, which have no field on the
   * activity.
   */
  private View viewBtnSave;

  private View viewBtnDelete;

  private View viewTvRight;

  private View viewTvStart;

  private View viewTvStop;

  private View viewIvBackTitlebar2;

  private View viewRlSalaryTime;

  private View viewLlChooseBuildTime;

  private View viewRlManager;

  public EditorDepartmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is missing from source, and the quoted description
    // names the field in the error. A layout edit that drops one of these ids therefore fails at
    // bind time rather than later as a null field.
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.etSalaryEditorDepartment = finder.findRequiredViewAsType(source, R.id.et_salary_editor_department, "field 'etSalaryEditorDepartment'", EditText.class);
    // Here, as for tv_buildtime and tvRight, the field name and the resource id differ, so
    // renaming one side does not rename the other.
    target.tvSalarytime = finder.findRequiredViewAsType(source, R.id.tv_complatesalarytime_editor, "field 'tvSalarytime'", TextView.class);
    target.tv_buildtime = finder.findRequiredViewAsType(source, R.id.tv_choosebuildtime, "field 'tv_buildtime'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name_editordepartment, "field 'etName'", EditText.class);
    // The view is found once, cast to Button for the field and reused for the listener, so the
    // field and the click source are the same object.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    viewBtnSave = view;
    // Forwards the clicked view to target.onClick, where the activity must branch on which view
    // was clicked; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_workStart, "field 'tvStart' and method 'onClick'");
    target.tvStart = finder.castView(view, R.id.tv_workStart, "field 'tvStart'", TextView.class);
    viewTvStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_workStop, "field 'tvStop' and method 'onClick'");
    target.tvStop = finder.castView(view, R.id.tv_workStop, "field 'tvStop'", TextView.class);
    viewTvStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on the clicks have no matching field on the activity; the binder's own view field
    // is the only reference kept.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_salartytime_editor, "method 'onClick'");
    viewRlSalaryTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choosebuildtime, "method 'onClick'");
    viewLlChooseBuildTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_manager, "method 'onClick'");
    viewRlManager = view;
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
    // Guards against a second unbind, which would otherwise hit the already nulled view fields
    // with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.cpv = null;
    target.etSalaryEditorDepartment = null;
    target.tvSalarytime = null;
    target.tv_buildtime = null;
    target.etName = null;
    target.btnSave = null;
    target.btnDelete = null;
    target.tvRight = null;
    target.tvStart = null;
    target.tvStop = null;

    // Each anonymous listener captures target, so removing the listeners stops these views from
    // keeping the activity reachable.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewTvStart.setOnClickListener(null);
    viewTvStart = null;
    viewTvStop.setOnClickListener(null);
    viewTvStop = null;
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewRlSalaryTime.setOnClickListener(null);
    viewRlSalaryTime = null;
    viewLlChooseBuildTime.setOnClickListener(null);
    viewLlChooseBuildTime = null;
    viewRlManager.setOnClickListener(null);
    viewRlManager = null;

    // Nulled last; after this the binder holds nothing, and any further unbind throws at the guard
    // above.
    this.target = null;
  }
}
