/*
 * Binds the BK screen's title texts, date and time labels, content editor and check-people label
 * into the activity. Clicks from three views, the right title text, the back icon and the check
 * row, all go to the single onClick(View), which must tell them apart by id. The right title text
 * is both a field and a click source. unbind() clears the six fields, removes all three listeners
 * and then the target, and it allows only one call.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class BKActivityUnbinder<T extends BKActivity> implements Unbinder {
  protected T target;

  private View rightView;

  private View backView;

  private View checkView;

  public BKActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The view is looked up once as a plain View, so the same instance serves as the cast field
    // and as rightView for the listener.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBkDate = finder.findRequiredViewAsType(source, R.id.tvBkDate, "field 'tvBkDate'", TextView.class);
    target.tvBKTime = finder.findRequiredViewAsType(source, R.id.tvBKTime, "field 'tvBKTime'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
    target.tvCheckPeople = finder.findRequiredViewAsType(source, R.id.tvCheckPeople, "field 'tvCheckPeople'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The check row only takes clicks; no field in the activity refers to it.
    view = finder.findRequiredView(source, R.id.rlCheck, "method 'onClick'");
    checkView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvBkDate = null;
    target.tvBKTime = null;
    target.etContent = null;
    target.tvCheckPeople = null;

    // Each listener is removed before its reference is dropped, so these views stop calling back
    // into the activity.
    rightView.setOnClickListener(null);
    rightView = null;
    backView.setOnClickListener(null);
    backView = null;
    checkView.setOnClickListener(null);
    checkView = null;

    this.target = null;
  }
}
