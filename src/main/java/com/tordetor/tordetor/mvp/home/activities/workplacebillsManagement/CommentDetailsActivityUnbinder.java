/*
 * Binds the views and click handlers of a CommentDetailsActivity, then releases them. The
 * constructor looks up each required view in source, stores it in a field of the target, and sends
 * clicks on tv_browse and btn_back to the target's one onClick. unbind reverses both steps and
 * drops the target. The two clicked views are kept here so their listeners can be removed later,
 * and unbind may run only once.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;

public class CommentDetailsActivityUnbinder<T extends CommentDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the listener set on tv_browse; it is the same object stored in
   * target.tv_browse.
   */
  private View viewBrowse;

  private View viewBack;

  public CommentDetailsActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_content = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    // tv_browse is both a field and a click source, so the view is found untyped first, cast for
    // the field, and the same reference is reused for the listener; a missing view or one that is
    // not a TextView makes Butter Knife throw, with the description string in the message.
    View view = finder.findRequiredView(source, R.id.tv_browse, "field 'tv_browse' and method 'onClick'");
    target.tv_browse = finder.castView(view, R.id.tv_browse, "field 'tv_browse'", TextView.class);
    viewBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_lien = finder.findRequiredViewAsType(source, R.id.tv_lien, "field 'tv_lien'", TextView.class);
    target.tv_time = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_type = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.civ = finder.findRequiredViewAsType(source, R.id.civ, "field 'civ'", CircleImageView.class);
    target.ll_errorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'll_errorView'", LinearLayout.class);
    target.rcv = finder.findRequiredViewAsType(source, R.id.rcv, "field 'rcv'", RecyclerView.class);
    // btn_back has no field on the target, only a click handler, so this view is held only in
    // viewBack.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    viewBack = view;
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
    // A second call finds target already null and fails here, rather than with a
    // NullPointerException in the field clearing below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tv_title = null;
    target.tv_content = null;
    target.tv_browse = null;
    target.tv_lien = null;
    target.tv_time = null;
    target.tv_type = null;
    target.tv_name = null;
    target.civ = null;
    target.ll_errorView = null;
    target.rcv = null;

    viewBrowse.setOnClickListener(null);
    viewBrowse = null;
    viewBack.setOnClickListener(null);
    viewBack = null;

    this.target = null;
  }
}
