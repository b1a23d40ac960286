/*
 * Binds CustomerCooperationActivity's layout. Eight views are stored in activity fields, and
 * clicks on rl_type2, tv_go and btn_back go to the activity's onClick. The constructor fails
 * through the Finder if an id is missing or a view has an unexpected class, for example if
 * swipeLayout is not a SwipeRefreshLayout. unbind nulls the fields, removes the three listeners
 * and clears target, so it may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CustomerCooperationActivityBinding<T extends CustomerCooperationActivity> implements Unbinder {
  protected T target;

  private View rlType2View;

  private View goView;

  private View backView;

  public CustomerCooperationActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.iv_sign2 = finder.findRequiredViewAsType(source, R.id.iv_sign2, "field 'iv_sign2'", ImageView.class);
    // rl_type2 is both a RelativeLayout field and a click source. The raw view is found first and
    // then cast, and the untyped reference is kept for the listener and for unbind.
    view = finder.findRequiredView(source, R.id.rl_type2, "field 'rl_type2' and method 'onClick'");
    target.rl_type2 = finder.castView(view, R.id.rl_type2, "field 'rl_type2'", RelativeLayout.class);
    rlType2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.et_keyword = finder.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // tv_go is bound for clicks only, so the activity has no field for it and goView is its only
    // reference.
    view = finder.findRequiredView(source, R.id.tv_go, "method 'onClick'");
    goView = view;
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
    // A second unbind finds target already null and throws, because the last step below clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_type2 = null;
    target.tv_sign2 = null;
    target.iv_sign2 = null;
    target.rl_type2 = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.et_keyword = null;

    // Detaching matters because each listener captured the activity directly and would otherwise
    // keep calling its onClick.
    rlType2View.setOnClickListener(null);
    rlType2View = null;
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
