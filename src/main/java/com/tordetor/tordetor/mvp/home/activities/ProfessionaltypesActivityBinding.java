/*
 * Binds ProfessionaltypesActivity with Butter Knife. The list from rv_professiontypes and two
 * title text views go into the activity's fields, and the back view gets a debouncing listener
 * that calls the no-argument onClick. unbind may run only once; it nulls the fields and detaches
 * the listener.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ProfessionaltypesActivityBinding<T extends ProfessionaltypesActivity> implements Unbinder {
  protected T target;

  private View backView;

  public ProfessionaltypesActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // mRecyclerView must be a RecyclerView with id rv_professiontypes; a missing or mistyped view
    // throws here.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_professiontypes, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
    target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
    backView = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared only at the end of unbind, so this check catches a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvCenterTitlebar2 = null;
    target.tvRightTitlebar2 = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
