/*
 * Binds a CCListAcitivity's back icon, title texts, list and swipe-refresh layout, and sends
 * debounced back taps to the activity's no-argument onClick. unbind reverses all of it, once.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CCListActivityBinder<T extends CCListAcitivity> implements Unbinder {
  protected T target;

  private View backView;

  public CCListActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // One lookup serves both the ivBackTitlebar2 field and the click listener, so the field and
    // backView always refer to the same view.
    view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2' and method 'onClick'");
    // castView fails with the given label if the view at this id is not an ImageView.
    target.ivBackTitlebar2 = finder.castView(view, R.id.iv_back_titlebar2, "field 'ivBackTitlebar2'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackTitlebar2 = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;
    target.swipeLayout = null;

    // Detaching the listener removes the reference from the back view to the captured target.
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
