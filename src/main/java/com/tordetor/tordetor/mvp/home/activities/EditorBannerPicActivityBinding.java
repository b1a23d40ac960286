/*
 * Wires EditorBannerPicActivity to its layout: the constructor fills the target's centre title,
 * right-hand title and ChoosePhotoView fields, then routes taps on the back icon and the
 * right-hand title to target.onClick(View). Views that receive the listener are collected in
 * clickViews so unbind can detach exactly those, after which the target reference is dropped and a
 * second unbind throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the views of EditorBannerPicActivity and sends clicks on its buttons to onClick(View).
 */
public class EditorBannerPicActivityBinding<T extends EditorBannerPicActivity> implements Unbinder {
  /**
   * Null once unbind has run; the guard at the top of unbind tests it.
   */
  protected T target;

  private final List<View> clickViews = new ArrayList<>();

  public EditorBannerPicActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    clickViews.add(view);
    // Looked up once and used twice: cast into tvRightTitlebar2 and queued for the click listener,
    // so the field and the clickable view are the same instance.
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    clickViews.add(view);
    // One debouncing listener for all: a quick double press reaches onClick once.
    DebouncingOnClickListener listener = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    };
    for (View clickView : clickViews) {
      clickView.setOnClickListener(listener);
    }
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.cpv = null;

    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    // Emptied so the binding holds no views after unbind.
    clickViews.clear();

    this.target = null;
  }
}
