/*
 * Wires EnterpriseSetting's views and clicks and later undoes that wiring. The constructor looks
 * up the three text views into the activity's fields and attaches a debouncing click listener to
 * each of the seven click targets, and every listener forwards to target.onClick. Each click view
 * is kept in a private field so unbind can detach its listener. unbind can succeed only once; a
 * second call finds target null and throws.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EnterpriseSettingUnbinder<T extends EnterpriseSetting> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; a null value marks the bindings as
   * released.
   */
  protected T target;

  private View rlClearCache;

  private View rlSafetySetting;

  private View rlRemindSetting;

  private View rlVersion;

  private View btnBack;

  private View rlRulesPlatform;

  private View rlAboutUs;

  public EnterpriseSettingUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that failure message.
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvcache = finder.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvcache'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_clearcache, "method 'onClick'");
    rlClearCache = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks until the current one has
    // been processed, then calls doClick, which passes the view to the activity's switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_safetySetting, "method 'onClick'");
    rlSafetySetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_remindSetting, "method 'onClick'");
    rlRemindSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_version, "method 'onClick'");
    rlVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_rules_platform, "method 'onClick'");
    rlRulesPlatform = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    rlAboutUs = view;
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
    // Checked first, so a repeated unbind throws before it touches any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvVersion = null;
    target.tvcache = null;
    target.tvTitle = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener.
    rlClearCache.setOnClickListener(null);
    rlClearCache = null;
    rlSafetySetting.setOnClickListener(null);
    rlSafetySetting = null;
    rlRemindSetting.setOnClickListener(null);
    rlRemindSetting = null;
    rlVersion.setOnClickListener(null);
    rlVersion = null;
    btnBack.setOnClickListener(null);
    btnBack = null;
    rlRulesPlatform.setOnClickListener(null);
    rlRulesPlatform = null;
    rlAboutUs.setOnClickListener(null);
    rlAboutUs = null;

    // Cleared last, so the next call fails the check above.
    this.target = null;
  }
}
