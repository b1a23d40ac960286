/*
 * Binds the corporate-announcements screen's RecyclerView, swipe-refresh layout and title-bar-1
 * controls into the activity through Butter Knife. Three views, the back icon, the editor icon and
 * the date text, both fill activity fields and send taps to the activity's onClick(View). Each of
 * these is found once, cast, stored for unbind() and given a listener. unbind() clears the six
 * activity fields, then detaches the three listeners, and finally drops the target so a repeat
 * call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CorporateAnnouncementsActivityBinding<T extends CorporateAnnouncementsActivity> implements Unbinder {
  protected T target;

  private View backView;

  private View editorView;

  private View dateView;

  public CorporateAnnouncementsActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    // This screen uses the title-bar-1 ids, so the layout must contain iv_back_titlebar1 or
    // construction throws.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1' and method 'onClick'");
    target.ivBackTitlebar1 = finder.castView(view, R.id.iv_back_titlebar1, "field 'ivBackTitlebar1'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The editor icon follows the same find, cast, store and listen steps as the back icon, so it
    // is reachable both as ivEditorTitlebar1 and through editorView.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1' and method 'onClick'");
    target.ivEditorTitlebar1 = finder.castView(view, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    editorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The date text is tappable as well as shown. Its field keeps the id's underscore name
    // tv_date.
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tv_date' and method 'onClick'");
    target.tv_date = finder.castView(view, R.id.tv_date, "field 'tv_date'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ry = null;
    target.swipeLayout = null;
    target.ivBackTitlebar1 = null;
    target.tvCenterTitlebar1 = null;
    target.ivEditorTitlebar1 = null;
    target.tv_date = null;

    backView.setOnClickListener(null);
    backView = null;
    editorView.setOnClickListener(null);
    editorView = null;
    dateView.setOnClickListener(null);
    dateView = null;

    // Clearing target last marks the binding as spent; the null check at the top of unbind()
    // relies on this.
    this.target = null;
  }
}
