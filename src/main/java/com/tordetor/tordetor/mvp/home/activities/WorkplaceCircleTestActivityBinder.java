/*
 * Binds WorkplaceCircleTestActivity's title and empty-state views, and routes clicks on the back
 * button to the activity's OnClick(View). unbind clears these and throws when repeated.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class WorkplaceCircleTestActivityBinder<T extends WorkplaceCircleTestActivity> implements Unbinder {
  protected T target;

  private View backView;

  public WorkplaceCircleTestActivityBinder(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ll_emptyview = finder.findRequiredViewAsType(source, R.id.ll_emptyview, "field 'll_emptyview'", LinearLayout.class);
    // The target method is OnClick with a capital O, unlike the onClick used by the other binders
    // here. Renaming it in the activity breaks this call.
    view = finder.findRequiredView(source, R.id.btn_back, "method 'OnClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.OnClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Checked first so a repeat call fails with this message rather than a NullPointerException on
    // backView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.ll_emptyview = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
