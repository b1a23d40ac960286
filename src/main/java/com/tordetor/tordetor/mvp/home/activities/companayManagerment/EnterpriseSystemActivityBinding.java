/*
 * Binds an EnterpriseSystemActivity: its title text, edit box and right title text go into fields.
 * Taps on the back arrow and the right title text both call its onClick, which tells them apart by
 * id. unbind undoes this once and throws on any later call.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * Binds the views of EnterpriseSystemActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EnterpriseSystemActivityBinding<T extends EnterpriseSystemActivity> implements Unbinder {
  protected T target;

  private View viewIvBackTitlebar2;

  private View viewTvRightTitlebar2;

  public EnterpriseSystemActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // Throws at bind time if the layout has no EditText with id et.
    target.et = finder.findRequiredViewAsType(source, R.id.et, "field 'et'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right title text is both a field and a click target; it is found once and cast, so both
    // share the same View.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    viewTvRightTitlebar2 = view;
    // Debouncing stops a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.et = null;

    // Removing the listeners drops their captured reference to target.
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;
    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;

    this.target = null;
  }
}
