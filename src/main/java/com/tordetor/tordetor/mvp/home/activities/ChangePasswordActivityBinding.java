/*
 * Binds the change-password screen's title texts and three password EditTexts into the activity's
 * fields through Butter Knife, and sends taps on the right title-bar text and the back arrow to
 * the activity's onClick(View), passing the tapped view so one handler serves both. The
 * constructor does every lookup and listener attachment in one pass, and unbind() reverses them.
 * Views that carry a listener are also kept in private fields so unbind() can still reach them to
 * detach the listener after the activity's own field is cleared.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ChangePasswordActivityBinding<T extends ChangePasswordActivity> implements Unbinder {
  protected T target;

  private View rightTitlebarView;

  private View backView;

  public ChangePasswordActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    View view;
    // Looked up once as a plain View and then cast, because the same view both fills
    // tvRightTitlebar2 and receives the click listener. A missing id or a wrong widget type
    // throws, with this quoted description in the message.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightTitlebarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etOldPwd = finder.findRequiredViewAsType(source, R.id.et_oldPwd, "field 'etOldPwd'", EditText.class);
    target.etNewPwd = finder.findRequiredViewAsType(source, R.id.et_newPwd, "field 'etNewPwd'", EditText.class);
    target.etRePwd = finder.findRequiredViewAsType(source, R.id.et_rePwd, "field 'etRePwd'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etRePwd = null;

    rightTitlebarView.setOnClickListener(null);
    rightTitlebarView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
