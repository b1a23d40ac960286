/*
 * Binds AlbumExhibitionActivity's title text and picture RecyclerView, and routes taps on the back
 * icon through a debounced listener to the activity's no-argument onClick(). The back view is held
 * so unbind() can remove that listener before nulling both fields and the target. Any later
 * unbind() throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class AlbumExhibitionActivityBinder<T extends AlbumExhibitionActivity> implements Unbinder {
  protected T target;

  private View backView;

  public AlbumExhibitionActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
    // findRequiredViewAsType fails fast with IllegalStateException if ry_pic is missing or is not
    // a RecyclerView.
    target.ryPic = finder.findRequiredViewAsType(source, R.id.ry_pic, "field 'ryPic'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar1 = null;
    target.ryPic = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
