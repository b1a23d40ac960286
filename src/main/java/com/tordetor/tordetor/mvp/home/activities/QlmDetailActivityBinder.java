/*
 * Finds the detail screen's views in a source by id and stores 23 of them in the activity's
 * fields. Clicks on nine views (collect icon, refuse, send, look-over, four operation texts and
 * the back icon) all go to the activity's onClick(View). The constructor throws on the first
 * missing or mistyped view. unbind() nulls every field, detaches the nine listeners and refuses a
 * second call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.CircleImageView;
import com.youth.banner.Banner;

public class QlmDetailActivityBinder<T extends QlmDetailActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind(); null means the bindings are already released.
   */
  protected T target;

  /**
   * The nine listener fields exist only so that unbind() can detach each listener. The back icon
   * is reached only through backView, because the activity has no field for it.
   */
  private View collectView;

  private View refusedView;

  private View sendWantView;

  private View lookOverView;

  private View operation1View;

  private View operation2View;

  private View operation3View;

  private View operation4View;

  private View backView;

  public QlmDetailActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // The field iv_collect is filled from the id iv_editor_titlebar1. Renaming that id in the
    // layout breaks both this field and the collect click.
    view = finder.findRequiredView(source, R.id.iv_editor_titlebar1, "field 'iv_collect' and method 'onClick'");
    target.iv_collect = finder.castView(view, R.id.iv_editor_titlebar1, "field 'iv_collect'", ImageView.class);
    collectView = view;
    // Every handler in this constructor passes the clicked view to one onClick(View), so the
    // activity must distinguish the nine sources by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The banner type comes from the com.youth.banner library, and the activity receives it
    // already cast.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = finder.findRequiredView(source, R.id.tv_refused, "field 'tvRefused' and method 'onClick'");
    target.tvRefused = finder.castView(view, R.id.tv_refused, "field 'tvRefused'", TextView.class);
    refusedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llLoadingview = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'llLoadingview'", LinearLayout.class);
    // llEmptyView is filled from the id ll_errorView, not from an id matching its name.
    target.llEmptyView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llEmptyView'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sendwant, "field 'tvsendWant' and method 'onClick'");
    target.tvsendWant = finder.castView(view, R.id.tv_sendwant, "field 'tvsendWant'", TextView.class);
    sendWantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The field fragment holds the FrameLayout at frame_content, a container view, not a Fragment
    // instance.
    target.fragment = finder.findRequiredViewAsType(source, R.id.frame_content, "field 'fragment'", FrameLayout.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_job = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_tag = finder.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.civ_head = finder.findRequiredViewAsType(source, R.id.civ_head, "field 'civ_head'", CircleImageView.class);
    target.tv_xinyong = finder.findRequiredViewAsType(source, R.id.tv_xinyong, "field 'tv_xinyong'", TextView.class);
    target.tv_collects = finder.findRequiredViewAsType(source, R.id.tv_collects, "field 'tv_collects'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_look_over, "field 'tv_look_over' and method 'onClick'");
    target.tv_look_over = finder.castView(view, R.id.tv_look_over, "field 'tv_look_over'", TextView.class);
    lookOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Each of the four operation texts is both stored and clickable. All four share the activity's
    // onClick(View), so their ids are the only way to tell them apart.
    view = finder.findRequiredView(source, R.id.tv_operation1, "field 'tv_operation1' and method 'onClick'");
    target.tv_operation1 = finder.castView(view, R.id.tv_operation1, "field 'tv_operation1'", TextView.class);
    operation1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation2, "field 'tv_operation2' and method 'onClick'");
    target.tv_operation2 = finder.castView(view, R.id.tv_operation2, "field 'tv_operation2'", TextView.class);
    operation2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation3, "field 'tv_operation3' and method 'onClick'");
    target.tv_operation3 = finder.castView(view, R.id.tv_operation3, "field 'tv_operation3'", TextView.class);
    operation3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_operation4, "field 'tv_operation4' and method 'onClick'");
    target.tv_operation4 = finder.castView(view, R.id.tv_operation4, "field 'tv_operation4'", TextView.class);
    operation4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four sign texts are only stored; no listener is attached to them.
    target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
    target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
    target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
    target.tv_sign4 = finder.findRequiredViewAsType(source, R.id.tv_sign4, "field 'tv_sign4'", TextView.class);
    // The back icon gets a listener but no activity field.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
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
    // Fails on a second unbind(), because the first one ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // All 23 activity fields are nulled before the listeners are detached.
    target.tvCenterTitlebar1 = null;
    target.iv_collect = null;
    target.banner = null;
    target.tvRefused = null;
    target.llLoadingview = null;
    target.llEmptyView = null;
    target.tvsendWant = null;
    target.fragment = null;
    target.tv_name = null;
    target.tv_job = null;
    target.tv_tag = null;
    target.civ_head = null;
    target.tv_xinyong = null;
    target.tv_collects = null;
    target.tv_look_over = null;
    target.tv_operation1 = null;
    target.tv_operation2 = null;
    target.tv_operation3 = null;
    target.tv_operation4 = null;
    target.tv_sign1 = null;
    target.tv_sign2 = null;
    target.tv_sign3 = null;
    target.tv_sign4 = null;

    // Detaches each of the nine listeners and drops the view reference. None can be null, since
    // the constructor throws before leaving one unset.
    collectView.setOnClickListener(null);
    collectView = null;
    refusedView.setOnClickListener(null);
    refusedView = null;
    sendWantView.setOnClickListener(null);
    sendWantView = null;
    lookOverView.setOnClickListener(null);
    lookOverView = null;
    operation1View.setOnClickListener(null);
    operation1View = null;
    operation2View.setOnClickListener(null);
    operation2View = null;
    operation3View.setOnClickListener(null);
    operation3View = null;
    operation4View.setOnClickListener(null);
    operation4View = null;
    backView.setOnClickListener(null);
    backView = null;

    // Done last so that the guard above trips on any later call.
    this.target = null;
  }
}
