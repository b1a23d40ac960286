package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.cp.ChoosePhotoView;

/**
 * Binds the views of EditorBannerPicActivity and sends clicks on its buttons to onClick(View).
 */
public class EditorBannerPicActivityBinding<T extends EditorBannerPicActivity> implements Unbinder {
  protected T target;

  private View ivBackTitlebar2View;
  private View tvRightTitlebar2View;

  public EditorBannerPicActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.cpv = finder.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", ChoosePhotoView.class);
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackTitlebar2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2' and method 'onClick'");
    target.tvRightTitlebar2 = finder.castView(view, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    tvRightTitlebar2View = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.cpv = null;

    ivBackTitlebar2View.setOnClickListener(null);
    ivBackTitlebar2View = null;
    tvRightTitlebar2View.setOnClickListener(null);
    tvRightTitlebar2View = null;

    this.target = null;
  }
}
