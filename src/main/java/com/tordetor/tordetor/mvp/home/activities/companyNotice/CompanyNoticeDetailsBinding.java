/*
 * Binds the notice-detail screen's header, its title and value rows, two picture views, a
 * RecyclerView, a SwipeRefreshLayout and a NestedScrollView into a CompanyNoticeDetailsActivity.
 * The go text, both pictures and the back button take clicks, and all of them go to the activity's
 * onClick(View). Every other widget is only assigned to a field for the activity to fill in.
 * unbind() releases every field and listener once and throws if called again.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.support.v4.widget.NestedScrollView;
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

/**
 * Widget fields on the activity must not be private, since they are written directly from here.
 */
public class CompanyNoticeDetailsBinding<T extends CompanyNoticeDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Listener holders, kept so unbind() can detach each listener from the same View object it was
   * set on.
   */
  private View goView;

  private View pic1View;

  private View pic2View;

  private View backView;

  /**
   * Every id here must exist in whatever source holds, including rows the activity may leave
   * hidden, because a required lookup throws IllegalStateException rather than returning null.
   */
  public CompanyNoticeDetailsBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a View and then cast, so the field and the listener holder share one object; the
    // description names both uses so an error message points to each.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = finder.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_subtitle = finder.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_read_count = finder.findRequiredViewAsType(source, R.id.tv_read_count, "field 'tv_read_count'", TextView.class);
    // Each rl_ container is bound separately from its tv_ title and value texts, giving the
    // activity a handle on the whole row as well as on each text.
    target.rl_gklx = finder.findRequiredViewAsType(source, R.id.rl_gklx, "field 'rl_gklx'", RelativeLayout.class);
    target.tv_gklx_title = finder.findRequiredViewAsType(source, R.id.tv_gklx_title, "field 'tv_gklx_title'", TextView.class);
    target.rl_wgsj = finder.findRequiredViewAsType(source, R.id.rl_wgsj, "field 'rl_wgsj'", RelativeLayout.class);
    target.tv_wgsj = finder.findRequiredViewAsType(source, R.id.tv_wgsj, "field 'tv_wgsj'", TextView.class);
    target.tv_wgsj_title = finder.findRequiredViewAsType(source, R.id.tv_wgsj_title, "field 'tv_wgsj_title'", TextView.class);
    target.rl_cffs = finder.findRequiredViewAsType(source, R.id.rl_cffs, "field 'rl_cffs'", RelativeLayout.class);
    target.tv_cffs_title = finder.findRequiredViewAsType(source, R.id.tv_cffs_title, "field 'tv_cffs_title'", TextView.class);
    target.rl_ggsm = finder.findRequiredViewAsType(source, R.id.rl_ggsm, "field 'rl_ggsm'", RelativeLayout.class);
    target.tv_ggsm_title = finder.findRequiredViewAsType(source, R.id.tv_ggsm_title, "field 'tv_ggsm_title'", TextView.class);
    target.rl_wgtl = finder.findRequiredViewAsType(source, R.id.rl_wgtl, "field 'rl_wgtl'", RelativeLayout.class);
    target.tv_wgtl_title = finder.findRequiredViewAsType(source, R.id.tv_wgtl_title, "field 'tv_wgtl_title'", TextView.class);
    target.tv_wgtl_content = finder.findRequiredViewAsType(source, R.id.tv_wgtl_content, "field 'tv_wgtl_content'", TextView.class);
    target.tv_zxbm = finder.findRequiredViewAsType(source, R.id.tv_zxbm, "field 'tv_zxbm'", TextView.class);
    target.tv_zxbm_title = finder.findRequiredViewAsType(source, R.id.tv_zxbm_title, "field 'tv_zxbm_title'", TextView.class);
    target.rl_bzxr = finder.findRequiredViewAsType(source, R.id.rl_bzxr, "field 'rl_bzxr'", RelativeLayout.class);
    target.tv_bzxr = finder.findRequiredViewAsType(source, R.id.tv_bzxr, "field 'tv_bzxr'", TextView.class);
    target.tv_bzxr_title = finder.findRequiredViewAsType(source, R.id.tv_bzxr_title, "field 'tv_bzxr_title'", TextView.class);
    target.rl_ggtp = finder.findRequiredViewAsType(source, R.id.rl_ggtp, "field 'rl_ggtp'", RelativeLayout.class);
    // Both picture views forward to the same onClick, so the activity tells them apart by the
    // clicked view.
    view = finder.findRequiredView(source, R.id.iv_pic1, "field 'iv_pic1' and method 'onClick'");
    target.iv_pic1 = finder.castView(view, R.id.iv_pic1, "field 'iv_pic1'", ImageView.class);
    pic1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_pic2, "field 'iv_pic2' and method 'onClick'");
    target.iv_pic2 = finder.castView(view, R.id.iv_pic2, "field 'iv_pic2'", ImageView.class);
    pic2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // Only lookups happen here for swipeLayout and nestedScrollView; this binder sets no refresh
    // or scroll listener on them.
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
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
    // A second unbind() finds the target null and throws before any View field is dereferenced.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvGo = null;
    target.tv_subtitle = null;
    target.tv_read_count = null;
    target.rl_gklx = null;
    target.tv_gklx_title = null;
    target.rl_wgsj = null;
    target.tv_wgsj = null;
    target.tv_wgsj_title = null;
    target.rl_cffs = null;
    target.tv_cffs_title = null;
    target.rl_ggsm = null;
    target.tv_ggsm_title = null;
    target.rl_wgtl = null;
    target.tv_wgtl_title = null;
    target.tv_wgtl_content = null;
    target.tv_zxbm = null;
    target.tv_zxbm_title = null;
    target.rl_bzxr = null;
    target.tv_bzxr = null;
    target.tv_bzxr_title = null;
    target.rl_ggtp = null;
    target.iv_pic1 = null;
    target.iv_pic2 = null;
    target.rv = null;
    target.swipeLayout = null;
    target.nestedScrollView = null;

    // Removing the listeners breaks the views' references to the captured activity.
    goView.setOnClickListener(null);
    goView = null;
    pic1View.setOnClickListener(null);
    pic1View = null;
    pic2View.setOnClickListener(null);
    pic2View = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
