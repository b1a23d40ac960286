/*
 * Connects KPISettingActivity to its layout through ButterKnife. Four views become activity
 * fields, including the back ImageView and a Button. The back arrow and the button both get
 * debounced listeners that call onClick(v), so the activity can tell the two apart by the view it
 * receives. unbind() clears fields and both listeners and can only run once.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class KPISettingBinder<T extends KPISettingActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View btnView;

  public KPISettingBinder(final T target, Finder finder, Object source) {
    this.target = target;

    // The back arrow is needed both as the ImageView field and as a click target. It is fetched
    // once as a View and then type-checked by castView, so field and listener share one instance.
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    target.ivBackTitlebar2 = finder.castView(backView, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The button is bound the same way as the back arrow: one lookup, a cast for the field, and a
    // listener on the same View.
    btnView = finder.findRequiredView(source, R.id.btn, "field 'btn' and method 'onClick'");
    target.btn = finder.castView(btnView, R.id.btn, "field 'btn'", Button.class);
    btnView.setOnClickListener(new DebouncingOnClickListener() {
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

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.btn = null;

    // Each listener captures the activity, so both must be removed to stop the views from holding
    // it after unbind().
    backView.setOnClickListener(null);
    backView = null;
    btnView.setOnClickListener(null);
    btnView = null;

    this.target = null;
  }
}
