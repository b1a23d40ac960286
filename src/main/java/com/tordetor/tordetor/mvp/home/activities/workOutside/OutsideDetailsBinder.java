/*
 * Connects an OutsideDetailsActivity to its layout. The constructor stores twelve views in the
 * activity's fields, including tvGo, and attaches debounced listeners to four clickable views that
 * all call target.onClick with the tapped view. unbind clears the fields, removes the listeners
 * and then marks the binder as spent. A missing or wrongly typed view id throws during
 * construction, so the activity fields are set in order only up to that point.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;
import com.tordetor.tordetor.widget.ViewPagerForScrollView;

public class OutsideDetailsBinder<T extends OutsideDetailsActivity> implements Unbinder {
  /**
   * Becomes null after unbind, and that null is what the repeat-call check tests.
   */
  protected T target;

  /**
   * tv_go is the only view here that is both stored on the activity and clicked, so the binder
   * keeps its own reference for unbind.
   */
  private View goView;

  private View backView;

  private View type1View;

  private View type2View;

  public OutsideDetailsBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.ivHead = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", CircleImageView.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerForScrollView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.lv_spjd = finder.findRequiredViewAsType(source, R.id.lv_spjd, "field 'lv_spjd'", ListView.class);
    target.iv_sign = finder.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    // A single lookup backs both the field and the listener. castView narrows it to TextView for
    // tvGo.
    goView = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(goView, R.id.tv_go, "field 'tvGo'", TextView.class);
    // The listener captures the final parameter, so it still reaches the activity after
    // this.target is nulled. That is why unbind must remove it from the view.
    goView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // btn_back, rl_type1 and rl_type2 have no activity field. They exist here only to route taps
    // into onClick.
    backView = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    type1View = finder.findRequiredView(source, R.id.rl_type1, "method 'onClick'");
    type1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    type2View = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    type2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second call instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvName = null;
    target.tvJob = null;
    target.ivHead = null;
    target.viewPager = null;
    target.tv_sign2 = null;
    target.tv_sign1 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.lv_spjd = null;
    target.iv_sign = null;
    // tvGo is cleared with the other fields. Each assignment stands alone, so their order does not
    // matter.
    target.tvGo = null;

    // Removing listeners releases the activity reference held by each view.
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;
    type1View.setOnClickListener(null);
    type1View = null;
    type2View.setOnClickListener(null);
    type2View = null;

    // Set last, so a later call stops at the check above.
    this.target = null;
  }
}
