/*
 * Binds the title text and a ListView into a KpiRreduceWaitinActivity and forwards back-button
 * clicks to its onClick(View); unbind() clears both and may be called only once, throwing
 * IllegalStateException after that.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KpiRreduceWaitinBinding<T extends KpiRreduceWaitinActivity> implements Unbinder {
  protected T target;

  private View backView;

  public KpiRreduceWaitinBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lv1 = finder.findRequiredViewAsType(source, R.id.lv1, "field 'lv1'", ListView.class);
    // The back button has no target field, so its View is held only in backView for unbind() to
    // detach.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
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

    target.tvTitle = null;
    target.lv1 = null;

    // Removing the listener drops the view's reference to the captured activity.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
