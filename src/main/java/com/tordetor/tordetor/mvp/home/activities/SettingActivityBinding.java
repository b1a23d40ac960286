/*
 * Attaches a SettingActivity's title texts, cache and version labels and new-version image to the
 * target. It also puts debounced listeners on seven views (back, remind, change password, the
 * clear-cache row, exit, the version row and secret), and each one forwards the clicked view to
 * target.onClick(View). unbind() nulls the five target fields, removes all seven listeners through
 * the references held here, and clears the target, so a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SettingActivityBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  /**
   * None of these seven clickable views has a target field, and keeping them here is what lets
   * unbind() detach their listeners.
   */
  private View backView;

  private View remindView;

  private View changePasswordView;

  private View clearCacheView;

  private View exitView;

  private View versionView;

  private View secretView;

  /**
   * Lookups are required and run in order; a missing or mistyped view throws before the later
   * fields or listeners are set.
   */
  public SettingActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.tvcache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvcache'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // ivNewVersion is looked up as an ImageView, so a view of another type under this id fails the
    // cast here.
    target.ivNewVersion = finder.findRequiredViewAsType(source, R.id.iv_newVersion, "field 'ivNewVersion'", ImageView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // Debouncing is shared across these listeners, so a tap on any other setting row right after
    // one click is handled is dropped until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_remind_setting, "method 'onClick'");
    remindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_changepassword_setting, "method 'onClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rl_clearcache_setting and rl_version are the clickable rows, while tv_cache and tv_version,
    // bound above, are plain fields without listeners.
    view = finder.findRequiredView(source, R.id.rl_clearcache_setting, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_exit_setting, "method 'onClick'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_secret_setting, "method 'onClick'");
    secretView = view;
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
    // Guards against a second unbind(), since target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvcache = null;
    target.tvVersion = null;
    target.ivNewVersion = null;

    // Each listener is removed before its reference is dropped, because nulling the field first
    // would lose the only handle to that view.
    backView.setOnClickListener(null);
    backView = null;
    remindView.setOnClickListener(null);
    remindView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    secretView.setOnClickListener(null);
    secretView = null;

    this.target = null;
  }
}
