/*
 * Hooks a SettingCompanyActivity's title texts and version and cache labels into the target, and
 * registers debounced listeners on eight views, each calling target.onClick(View) with the clicked
 * view. Several ids match those of the personal setting screen (iv_back_titlebar2,
 * rl_clearcache_setting, btn_exit_setting, tv_version and tv_cache), while others differ, such as
 * rl_version_setting. unbind() clears the four fields, detaches the eight listeners and releases
 * the target, and it can do this only once.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SettingCompanyActivityBinding<T extends SettingCompanyActivity> implements Unbinder {
  protected T target;

  /**
   * There are eight clickable views, none stored on the target, so these fields are their only
   * references and unbind() uses them.
   */
  private View backView;

  private View updatePasswordView;

  private View clearCacheView;

  private View authenticationView;

  private View versionView;

  private View ruleView;

  private View exitView;

  private View aboutView;

  /**
   * The target must already show a layout holding every id below, since each lookup throws
   * IllegalStateException with the quoted description when a view is missing or of the wrong type.
   */
  public SettingCompanyActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // tvVersion and tvcache are bound as plain fields, and the text views themselves get no
    // listeners.
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvcache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvcache'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView = view;
    // A fast second tap on any debounced view is ignored until clicks are re-enabled on the main
    // thread, so one double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_updatepwd_setting, "method 'onClick'");
    updatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_clearcache_setting, "method 'onClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_authentication_setting, "method 'onClick'");
    authenticationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This uses rl_version_setting, not the rl_version id that SettingActivityBinding binds.
    view = finder.findRequiredView(source, R.id.rl_version_setting, "method 'onClick'");
    versionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule_setting, "method 'onClick'");
    ruleView = view;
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
    view = finder.findRequiredView(source, R.id.tv_about_setting, "method 'onClick'");
    aboutView = view;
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
    // A second unbind() throws because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.tvVersion = null;
    target.tvcache = null;

    // Listeners are detached in the order they were attached; that order has no effect, only that
    // each listener is removed before its field is nulled.
    backView.setOnClickListener(null);
    backView = null;
    updatePasswordView.setOnClickListener(null);
    updatePasswordView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    authenticationView.setOnClickListener(null);
    authenticationView = null;
    versionView.setOnClickListener(null);
    versionView = null;
    ruleView.setOnClickListener(null);
    ruleView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;

    this.target = null;
  }
}
