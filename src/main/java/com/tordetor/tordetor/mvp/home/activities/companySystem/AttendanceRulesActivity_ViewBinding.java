/*
 * Binds the attendance-rules screen's title, the three rule inputs and the tvGo text to an
 * AttendanceRulesActivity. It also sends clicks on tvGo and on the back button to the activity's
 * shared onClick method. The constructor looks up every view by id from source, and unbind then
 * clears the fields and listeners so the views can be released. A second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AttendanceRulesActivity_ViewBinding<T extends AttendanceRulesActivity> implements Unbinder {
  protected T target;

  private View tvGoView;

  private View btnBackView;

  public AttendanceRulesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tvGo needs both a field and a click handler, so it is found once as a plain View and then
    // cast, and the same View keeps the listener.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // These three EditTexts get fields only; reading their text is left to the activity.
    target.etLate = finder.findRequiredViewAsType(source, R.id.et_late, "field 'etLate'", EditText.class);
    target.etEarly = finder.findRequiredViewAsType(source, R.id.et_early, "field 'etEarly'", EditText.class);
    target.etAbsenteeism = finder.findRequiredViewAsType(source, R.id.et_absenteeism, "field 'etAbsenteeism'", EditText.class);
    // Back has a handler but no field, so its listener is reached only through btnBackView.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvGo = null;
    target.etLate = null;
    target.etEarly = null;
    target.etAbsenteeism = null;

    tvGoView.setOnClickListener(null);
    tvGoView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
