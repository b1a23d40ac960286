/*
 * Binds the edit-education screen. The back icon and the right title text become activity fields
 * with debouncing listeners that call target.onClick(View), and the centre title plus three edit
 * fields become plain fields. The activity tells the two clickable views apart by the id of the
 * view it receives. unbind must follow the constructor exactly once; it nulls the fields, removes
 * both listeners and releases the target.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EditEducationContentBinder<T extends EditEducationContentActivity> implements Unbinder {
  protected T target;

  private View backTitleView;

  private View rightTitleView;

  public EditEducationContentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If iv_back_titlebar2 is absent or is not an ImageView, construction stops with an
    // IllegalStateException naming the field and the method.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three edit fields carry no listeners, so unbind only nulls them.
    target.etSchool = finder.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etDegree = finder.findRequiredViewAsType(source, R.id.et_degree, "field 'etDegree'", EditText.class);
    target.etDescribe = finder.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etSchool = null;
    target.etDegree = null;
    target.etDescribe = null;

    // Listener removal comes after the fields are cleared but before target is dropped, and it
    // uses the views kept by the constructor.
    backTitleView.setOnClickListener(null);
    backTitleView = null;
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;

    this.target = null;
  }
}
