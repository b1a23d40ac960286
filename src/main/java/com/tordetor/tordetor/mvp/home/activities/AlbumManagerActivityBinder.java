/*
 * Binds AlbumManagerActivity's title text and ChoosePhotoView, and sends back-icon clicks to the
 * activity's no-argument onClick(). Construction requires every id to be present in source.
 * unbind() removes the back listener, clears both fields and the target, and refuses a second
 * call.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

public class AlbumManagerActivityBinder<T extends AlbumManagerActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AlbumManagerActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, and this is the only listener this binder attaches.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.cpv = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
