/*
 * Binds the profile edit screen's title texts and edit field into fields of the target activity,
 * and routes clicks on the right title text and the back icon to the target's onClick(View). The
 * constructor finds each view in source through the Finder and keeps the two clickable views so
 * unbind can detach their listeners. unbind clears the fields, the listeners and the target, so it
 * runs once per instance.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ProfileEditContentActivityUnbinder<T extends ProfileEditContentActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as a second call and throws.
   */
  protected T target;

  private View rightTitleView;

  private View backView;

  public ProfileEditContentActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right title view is both a field and a click source, so it is fetched once as a plain
    // View and cast afterwards; the quoted text is what the finder reports if the id is missing.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    target.et = null;

    // Removing the listeners drops the anonymous handlers, each of which captures the target.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
