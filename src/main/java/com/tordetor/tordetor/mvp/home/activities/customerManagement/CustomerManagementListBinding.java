/*
 * Connects a CustomerManagementListActivity to its layout. The constructor looks up the title,
 * keyword field, list, refresh layout and four type tabs (label, sign text and sign icon for
 * indexes 0 to 3) and writes them into the activity's fields. Taps on the go button, the back
 * button and the four rl_type containers all go to the activity's single onClick, which must tell
 * them apart by the view it receives. unbind clears every field, detaches the six listeners and
 * drops the activity reference, so it can succeed only once.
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

public class CustomerManagementListBinding<T extends CustomerManagementListActivity> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here, apart from the activity's fields, so unbind can detach their
   * listeners; rlType0, rlType2 and rlType3 have no activity field at all.
   */
  private View tvGo;

  private View rlType1;

  private View rlType2;

  private View rlType3;

  private View btnBack;

  private View rlType0;

  public CustomerManagementListBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // tv_go is both a field and a click target, so one findRequiredView result is cast for the
    // field and reused for the listener. The description string names both uses for the error
    // raised if the view is missing.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGo = view;
    // The debouncing listener drops taps that arrive before it re-enables itself, which keeps a
    // rapid double tap from reaching onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_type0 = finder.findRequiredViewAsType(source, R.id.tv_type0, "field 'tv_type0'", TextView.class);
    target.tv_type1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tv_type1'", TextView.class);
    target.tv_type2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tv_type2'", TextView.class);
    target.tv_type3 = finder.findRequiredViewAsType(source, R.id.tv_type3, "field 'tv_type3'", TextView.class);
    target.tv_sign0 = finder.findRequiredViewAsType(source, R.id.tv_sign0, "field 'tv_sign0'", TextView.class);
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
    target.iv_sign0 = finder.findRequiredViewAsType(source, R.id.iv_sign0, "field 'iv_sign0'", ImageView.class);
    target.iv_sign1 = finder.findRequiredViewAsType(source, R.id.iv_sign1, "field 'iv_sign1'", ImageView.class);
    target.iv_sign2 = finder.findRequiredViewAsType(source, R.id.iv_sign2, "field 'iv_sign2'", ImageView.class);
    target.iv_sign3 = finder.findRequiredViewAsType(source, R.id.iv_sign3, "field 'iv_sign3'", ImageView.class);
    view = finder.findRequiredView(source, R.id.rl_type1, "field 'rl_type1' and method 'onClick'");
    target.rl_type1 = finder.castView(view, R.id.rl_type1, "field 'rl_type1'", RelativeLayout.class);
    rlType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rv_list is the layout id; the activity field it fills is mRecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.et_keyword = finder.findRequiredViewAsType(source, R.id.et_keyword, "field 'et_keyword'", EditText.class);
    // Only a listener is attached here; the activity has no rl_type2 field to fill.
    view = finder.findRequiredView(source, R.id.rl_type2, "method 'onClick'");
    rlType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_type3, "method 'onClick'");
    rlType3 = view;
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
    view = finder.findRequiredView(source, R.id.rl_type0, "method 'onClick'");
    rlType0 = view;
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
    // Because the last step nulls target, a second call lands here and throws instead of touching
    // views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_go = null;
    target.tv_type0 = null;
    target.tv_type1 = null;
    target.tv_type2 = null;
    target.tv_type3 = null;
    target.tv_sign0 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.tv_sign3 = null;
    target.iv_sign0 = null;
    target.iv_sign1 = null;
    target.iv_sign2 = null;
    target.iv_sign3 = null;
    target.rl_type1 = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.et_keyword = null;

    // Listeners are removed before the references are dropped, because each listener captures
    // target and a view that outlives this binding would otherwise keep the activity reachable.
    tvGo.setOnClickListener(null);
    tvGo = null;

    rlType1.setOnClickListener(null);
    rlType1 = null;

    rlType2.setOnClickListener(null);
    rlType2 = null;

    rlType3.setOnClickListener(null);
    rlType3 = null;

    btnBack.setOnClickListener(null);
    btnBack = null;

    rlType0.setOnClickListener(null);
    rlType0 = null;

    this.target = null;
  }
}
