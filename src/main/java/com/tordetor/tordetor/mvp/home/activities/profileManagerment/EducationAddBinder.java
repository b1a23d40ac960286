/*
 * Binds the add-education screen. The centre title, title bar layout, school and degree fields,
 * photo chooser view and description field become activity fields without listeners. Then the
 * right title text is bound to a field and a listener, and the back icon to a listener only. Both
 * listeners debounce taps and call target.onClick(View) with the clicked view. unbind, run once,
 * nulls the seven fields, detaches both listeners and releases target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class EducationAddBinder<T extends EducationAddActivity> implements Unbinder {
  protected T target;

  private View rightTitleView;

  private View backTitleView;

  public EducationAddBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.etSchool = finder.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etDegree = finder.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", EditText.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.etDescribe = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    // Clickable views are bound last here; the order of the lookups does not matter, only that
    // each id exists in source.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the listener is needed for back, so no cast is done and no activity field is set.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.titleBarHome = null;
    target.etSchool = null;
    target.etDegree = null;
    target.cpv = null;
    target.etDescribe = null;
    target.tvRightTitlebar2 = null;

    // Clearing the listeners stops the captured target reference from staying reachable through
    // these views.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backTitleView.setOnClickListener(null);
    backTitleView = null;

    this.target = null;
  }
}
