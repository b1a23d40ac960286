/*
 * Binds ViewPhotosActivity's EasePhotoView and title label, and routes back-icon clicks to the
 * activity's no-argument onClick. unbind nulls both fields, detaches the listener and throws if
 * called twice.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.hyphenate.easeui.widget.photoview.EasePhotoView;
import com.tordetor.tordetor.R;

public class ViewPhotosActivityBinder<T extends ViewPhotosActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ViewPhotosActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The image view must be an EasePhotoView from the easeui widget package; any other class at
    // this id fails the typed lookup.
    target.image = finder.findRequiredViewAsType(source, R.id.image, "field 'image'", EasePhotoView.class);
    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeated unbind before backView, which is already null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.tvCenterTitlebar1 = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
