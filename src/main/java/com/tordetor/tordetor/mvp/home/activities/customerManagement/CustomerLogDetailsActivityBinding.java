/*
 * Wires a CustomerLogDetailsActivity to its layout with ButterKnife. The constructor finds the
 * title, content, time, name and head-image views through the Finder and stores them in the
 * activity's fields. It also routes taps on the back button to the activity's onClick. unbind
 * reverses this by clearing those fields and the back button's listener, and it can succeed only
 * once per binding.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class CustomerLogDetailsActivityBinding<T extends CustomerLogDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor, since the back
   * button has no activity field.
   */
  private View btnBack;

  public CustomerLogDetailsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBack = view;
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
    // The last step of unbind nulls target, so a second call lands here and throws instead of
    // touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_content = null;
    target.tv_time = null;
    target.tv_name = null;
    target.iv_head = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    this.target = null;
  }
}
