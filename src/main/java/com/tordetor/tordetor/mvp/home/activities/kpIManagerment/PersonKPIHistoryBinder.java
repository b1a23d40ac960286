/*
 * Binds PersonKPIHistoryAcitivty to its layout with ButterKnife. Five views are stored in the
 * activity: the two title texts, the RecyclerView, an error LinearLayout and a Spinner. A
 * debounced listener on the back arrow calls the activity's onClick(). unbind() clears these
 * fields and the listener, and it throws if the bindings were already cleared.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonKPIHistoryBinder<T extends PersonKPIHistoryAcitivty> implements Unbinder {
  protected T target;

  private View ivBackView;

  public PersonKPIHistoryBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    // The field is named recyclerView although its id is R.id.rv. The description string uses the
    // field name so a lookup failure points at the right member.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.llErrorView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'llErrorView'", LinearLayout.class);
    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    // The back arrow is only a click target with no field, so the binder keeps it in ivBackView
    // for unbind().
    View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    ivBackView = view;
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

    // Every field set in the constructor is nulled here, then the listener that captures the
    // activity is removed, and target is cleared last so the guard rejects a repeat call.
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;
    target.recyclerView = null;
    target.llErrorView = null;
    target.spinner = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
