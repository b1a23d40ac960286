/*
 * Binds the title, the go text and a RecyclerView found under R.id.rv1 into a
 * SelectDisciplineActivity. Go and back clicks both go to its one onClick(View), which must tell
 * them apart by the clicked view. unbind() clears the fields and listeners and may be called only
 * once.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SelectDisciplineBinding<T extends SelectDisciplineActivity> implements Unbinder {
  protected T target;

  private View goView;

  private View backView;

  public SelectDisciplineBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Found as a plain View and then cast, so the same object serves as the field and the listener
    // holder.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    goView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.rv1, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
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
    // A second unbind() finds the target null and throws instead of dereferencing the cleared
    // Views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_go = null;
    target.mRecyclerView = null;

    // Removing each listener drops the view's reference to the captured activity.
    goView.setOnClickListener(null);
    goView = null;
    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
