/*
 * Looks up the announcement-editing screen's views in a source by resource id and stores them in
 * the activity's fields. It also routes clicks on four views to the activity's onClick(View): the
 * right title text, the jump text, the back icon and the add text. All lookups happen in the
 * constructor, which fails on the first missing or mistyped view. unbind() must then run once to
 * release the views and listeners, and a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.WholeListVew;

public class AddAnnouncementsActivityBinder<T extends AddAnnouncementsActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled as the last step of unbind(); a null value is what marks the
   * bindings as cleared.
   */
  protected T target;

  /**
   * Each view that gets a listener is kept in its own field, even when the activity has no field
   * for it, so unbind() can detach that listener later.
   */
  private View rightView;

  private View jumpView;

  private View backView;

  private View addView;

  public AddAnnouncementsActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error. castView then checks the type, so one lookup serves both the
    // activity field and the click handler.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    rightView = view;
    // All four handlers pass the clicked view to the same onClick(View), so the activity must tell
    // them apart by v.getId(). The debouncing listener drops a click that arrives before an
    // earlier debounced click's re-enable has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.wlv = finder.findRequiredViewAsType(source, R.id.wlv, "field 'wlv'", WholeListVew.class);
    target.rlAdd = finder.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_jumpOther, "field 'tvJump' and method 'onClick'");
    target.tvJump = finder.castView(view, R.id.tv_jumpOther, "field 'tvJump'", TextView.class);
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // The back icon has no activity field; backView is the only reference kept, and it is used
    // solely to detach the listener.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    addView = view;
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
    // The first unbind() ends by nulling target, so a repeated call fails here instead of
    // dereferencing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.etTitle = null;
    target.etContent = null;
    target.wlv = null;
    target.rlAdd = null;
    target.tvJump = null;
    target.etName = null;

    // Removing the listeners stops clicks from reaching the activity through the anonymous
    // handlers, which capture the target. These views are never null here, because the constructor
    // would have thrown first.
    rightView.setOnClickListener(null);
    rightView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    backView.setOnClickListener(null);
    backView = null;
    addView.setOnClickListener(null);
    addView = null;

    this.target = null;
  }
}
