/*
 * Binds CustomerFollowListActivity's layout: ten views become activity fields, and rl_type1,
 * rl_type2 and btn_back send clicks to the activity's onClick. rl_type1 is both a field and a
 * click source, while rl_type2 is click-only, so the activity can read the first container but not
 * the second. unbind reverses construction once, nulling the fields, removing the three listeners
 * and clearing target.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CustomerFollowListActivityBinding<T extends CustomerFollowListActivity> implements Unbinder {
  protected T target;

  /**
   * These three view references exist so unbind can remove the listeners. rlType1View duplicates
   * target.rl_type1 because that field is nulled before the listeners are removed.
   */
  private View rlType1View;

  private View rlType2View;

  private View backView;

  public CustomerFollowListActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.iv_sign1 = finder.findRequiredViewAsType(source, R.id.iv_sign1, "field 'iv_sign1'", ImageView.class);
    target.iv_sign2 = finder.findRequiredViewAsType(source, R.id.iv_sign2, "field 'iv_sign2'", ImageView.class);
    // Fetched untyped and then cast to RelativeLayout, so the same view serves as the field and as
    // the listener's source.
    view = finder.findRequiredView(source, R.id.rl_type1, "field 'rl_type1' and method 'onClick'");
    target.rl_type1 = finder.castView(view, R.id.rl_type1, "field 'rl_type1'", RelativeLayout.class);
    rlType1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rv_list and swipeLayout must be a RecyclerView and a SwipeRefreshLayout; any other class in
    // the layout makes the Finder throw here.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    rlType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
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
    // A null target means unbind already ran, and this check turns a repeat call into an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.iv_sign1 = null;
    target.iv_sign2 = null;
    target.rl_type1 = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    // Removing each listener releases the activity reference that the listener captured.
    rlType1View.setOnClickListener(null);
    rlType1View = null;
    rlType2View.setOnClickListener(null);
    rlType2View = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
