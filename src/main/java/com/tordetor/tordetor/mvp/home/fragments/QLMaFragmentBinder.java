/*
 * Wires a fragment's header, company, list and entry views to its fields and routes taps on six
 * rows to the fragment's single OnClick handler. The constructor looks up each view in source and
 * fails fast if one is missing. It keeps the clickable views in private fields because most of
 * them are never stored on the fragment. unbind reverses all of this: it nulls the fragment's view
 * fields, detaches every listener it set, then drops the target, so it runs once after
 * construction.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class QLMaFragmentBinder<T extends QLMaFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binder as spent.
   */
  protected T target;

  /**
   * Click views are kept here so unbind can detach their listeners; only rl_rz_message is also
   * exposed on the target.
   */
  private View rzMessageView;

  private View tsView;

  private View zzbmView;

  private View companyView;

  private View txlView;

  private View zjlxrView;

  /**
   * Each required lookup throws if its id is absent from source, and the quoted description names
   * the field or method in that error; a failure partway leaves the earlier fields already set.
   */
  public QLMaFragmentBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.iv_left = finder.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_head_icon = finder.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'iv_head_icon'", ImageView.class);
    target.tv_compny_name = finder.findRequiredViewAsType(source, R.id.tv_compny_name, "field 'tv_compny_name'", TextView.class);
    target.tv_industry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    target.tv_department_name = finder.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tv_department_name'", TextView.class);
    target.tv_rz_message_count = finder.findRequiredViewAsType(source, R.id.tv_rz_message_count, "field 'tv_rz_message_count'", TextView.class);
    // One lookup serves both the rl_rz_message field and its click handler, so castView checks
    // that it is a RelativeLayout without searching again.
    View view = finder.findRequiredView(source, R.id.rl_rz_message, "field 'rl_rz_message' and method 'OnClick'");
    target.rl_rz_message = finder.castView(view, R.id.rl_rz_message, "field 'rl_rz_message'", RelativeLayout.class);
    rzMessageView = view;
    // The listener captures target, which is why unbind must detach it; the debouncing base drops
    // rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.rv_lxr = finder.findRequiredViewAsType(source, R.id.rv_lxr, "field 'rv_lxr'", RecyclerView.class);
    target.rv_post = finder.findRequiredViewAsType(source, R.id.rv_post, "field 'rv_post'", RecyclerView.class);
    target.tv_post = finder.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    // The remaining rows only take clicks, so they are neither cast nor stored on target; all
    // reach the same OnClick, and the passed view is the only thing that tells the rows apart.
    view = finder.findRequiredView(source, R.id.rl_ts, "method 'OnClick'");
    tsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_zzbm, "method 'OnClick'");
    zzbmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_company, "method 'OnClick'");
    companyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_txl, "method 'OnClick'");
    txlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_zjlxr, "method 'OnClick'");
    zjlxrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the fields below are already null after the first run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.ivRight = null;
    target.iv_left = null;
    target.iv_head_icon = null;
    target.tv_compny_name = null;
    target.tv_industry = null;
    target.tv_department_name = null;
    target.tv_rz_message_count = null;
    target.rl_rz_message = null;
    target.rv_lxr = null;
    target.rv_post = null;
    target.tv_post = null;

    // Clearing each listener breaks the view-to-listener-to-fragment chain, so a view that
    // outlives this binding neither holds the fragment nor calls OnClick.
    rzMessageView.setOnClickListener(null);
    rzMessageView = null;
    tsView.setOnClickListener(null);
    tsView = null;
    zzbmView.setOnClickListener(null);
    zzbmView = null;
    companyView.setOnClickListener(null);
    companyView = null;
    txlView.setOnClickListener(null);
    txlView = null;
    zjlxrView.setOnClickListener(null);
    zjlxrView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
