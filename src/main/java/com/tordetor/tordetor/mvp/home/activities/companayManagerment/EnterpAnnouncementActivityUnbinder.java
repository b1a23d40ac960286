/*
 * Connects EnterpAnnouncementActivity to its layout: eight view fields are filled by required
 * lookups, and only the back icon gets a debouncing listener forwarding to target.onClick(View).
 * unbind nulls those fields, detaches that one listener and drops the target, so a second call
 * throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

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
 * Binds the views of EnterpAnnouncementActivity and routes its clicks to it, as its @BindView and @OnClick
 * lines say.
 */
public class EnterpAnnouncementActivityUnbinder<T extends EnterpAnnouncementActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back icon's listener.
   */
  private View viewIvBackTitlebar1;

  public EnterpAnnouncementActivityUnbinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivEditorTitlebar1 = finder.findRequiredViewAsType(source, R.id.iv_editor_titlebar1, "field 'ivEditorTitlebar1'", ImageView.class);
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // title_bar_home is bound as a RelativeLayout; a different view type under that id fails the
    // lookup.
    target.titleBarHome = finder.findRequiredViewAsType(source, R.id.title_bar_home, "field 'titleBarHome'", RelativeLayout.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPeople = finder.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // The RecyclerView comes from id rv and goes into field ry.
    target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    viewIvBackTitlebar1 = view;
    // The listener captures target, which stays reachable through this view until unbind clears
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivEditorTitlebar1 = null;
    target.tvCenterTitlebar1 = null;
    target.titleBarHome = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvPeople = null;
    target.tvContent = null;
    target.ry = null;

    // The listener is removed first, then the reference, for the one click view bound above.
    viewIvBackTitlebar1.setOnClickListener(null);
    viewIvBackTitlebar1 = null;

    // Nulled last so the guard rejects any later unbind.
    this.target = null;
  }
}
