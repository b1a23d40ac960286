/*
 * Connects a CustomerPrivateListActivity to its layout with a single type tab. The constructor
 * fills the title, go button, tab 1 label, sign text and icon, tab container, list, refresh layout
 * and keyword field. It forwards taps on go, the tab 1 container and back to the activity's
 * onClick. unbind nulls those fields, removes the three listeners and clears target.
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

public class CustomerPrivateListBinding<T extends CustomerPrivateListActivity> implements Unbinder {
  protected T target;

  /**
   * References kept only so unbind can clear the listeners on these three views.
   */
  private View tvGo;

  private View rlType1;

  private View btnBack;

  public CustomerPrivateListBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.iv_sign1 = finder.findRequiredViewAsType(source, R.id.iv_sign1, "field 'iv_sign1'", ImageView.class);
    // rl_type1 serves as both a field and a click target, so the looked-up view is cast once for
    // the field and reused for the listener.
    view = finder.findRequiredView(source, R.id.rl_type1, "field 'rl_type1' and method 'onClick'");
    target.rl_type1 = finder.castView(view, R.id.rl_type1, "field 'rl_type1'", RelativeLayout.class);
    rlType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A missing view, or one of another class, makes these required lookups throw during
    // construction, before any later field is set.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.et_keyword = finder.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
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
    // Nulled target at the end of unbind makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_go = null;
    target.tv_type1 = null;
    target.tv_sign1 = null;
    target.iv_sign1 = null;
    target.rl_type1 = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.et_keyword = null;

    tvGo.setOnClickListener(null);
    tvGo = null;

    rlType1.setOnClickListener(null);
    rlType1 = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    this.target = null;
  }
}
