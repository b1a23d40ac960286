/*
 * Wires AccommodationSetActivity's layout to its fields and click handler through Butter Knife's
 * Finder. The constructor looks up three views into the activity's fields. It also routes clicks
 * on the back and right title-bar views to target.onClick(v). unbind() reverses all of this once.
 * The two private view fields exist only so unbind() can detach those listeners after the activity
 * fields are cleared.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class AccommodationSetActivityBinder<T extends AccommodationSetActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View rightTitlebarView;

  /**
   * Each lookup throws if its id is missing from source, and the message names the quoted field or
   * method. A layout without one of these ids therefore fails here rather than later with a null
   * field.
   */
  public AccommodationSetActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "method 'onClick'");
    rightTitlebarView = view;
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
    target.cpv = null;
    target.etAddress = null;

    backView.setOnClickListener(null);
    backView = null;
    rightTitlebarView.setOnClickListener(null);
    rightTitlebarView = null;

    this.target = null;
  }
}
