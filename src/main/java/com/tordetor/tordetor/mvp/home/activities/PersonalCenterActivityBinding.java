/*
 * Binds two unread-count text views of the personal center activity into its fields with Butter
 * Knife and nulls them on unbind; no clicks are bound here.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalCenterActivityBinding<T extends PersonalCenterActivity> implements Unbinder {
  protected T target;

  public PersonalCenterActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.unreadLabel = finder.findRequiredViewAsType(source, R.id.unread_msg_number, "field 'unreadLabel'", TextView.class);
    target.tvUnreadBar = finder.findRequiredViewAsType(source, R.id.tv_unRead_titlebar1, "field 'tvUnreadBar'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws when unbind is called again after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.unreadLabel = null;
    target.tvUnreadBar = null;

    this.target = null;
  }
}
