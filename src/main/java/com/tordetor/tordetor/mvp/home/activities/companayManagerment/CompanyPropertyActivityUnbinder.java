/*
 * Connects a title-bar center text, a right-hand text and a ListView to the activity, and sends
 * debounced clicks from the right text and the back icon to its onClick(View). unbind may run only
 * once: it nulls the three fields, detaches both listeners and clears the target. A second call
 * finds a null target and throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompanyPropertyActivityUnbinder<T extends CompanyPropertyActivity> implements Unbinder {
  protected T target;

  private View viewTvRightTitlebar2;

  private View viewIvBackTitlebar2;

  public CompanyPropertyActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    // The right text is looked up once and cast to TextView for the field; the same untyped view
    // gets the listener and is remembered for unbind.
    View view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    viewTvRightTitlebar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvProperty = finder.findRequiredViewAsType(source, R.id.lv_property, "field 'lvProperty'", ListView.class);
    // The back icon gets only a listener and no activity field, so the description names just the
    // method.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    viewIvBackTitlebar2 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.lvProperty = null;

    viewTvRightTitlebar2.setOnClickListener(null);
    viewTvRightTitlebar2 = null;
    viewIvBackTitlebar2.setOnClickListener(null);
    viewIvBackTitlebar2 = null;

    this.target = null;
  }
}
