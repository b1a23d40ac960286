/*
 * Binds the company-discipline screen's title, its tv_go text and the srv1 SwipeRecyclerView to a
 * CompanyDisciplineActivity. Taps on tv_go and the back button go to the activity's one onClick.
 * The constructor finds each required view by id and installs the debouncing listeners. unbind
 * clears the fields, detaches both listeners and drops target, after which a repeat call throws.
 */
package com.tordetor.tordetor.mvp.home.activities.companySystem;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.widget.swipeRecyclerView.SwipeRecyclerView;

public class CompanyDisciplineActivity_ViewBinding<T extends CompanyDisciplineActivity> implements Unbinder {
  protected T target;

  private View tvGoView;

  private View btnBackView;

  public CompanyDisciplineActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The same View is cast into the field and given the listener, so tv_go is looked up only
    // once.
    view = finder.findRequiredView(source, R.id.tv_go, "field 'tv_go' and method 'onClick'");
    target.tv_go = finder.castView(view, R.id.tv_go, "field 'tv_go'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the list view is bound here; its adapter and data are set up elsewhere.
    target.srv1 = finder.findRequiredViewAsType(source, R.id.srv1, "field 'srv1'", SwipeRecyclerView.class);
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tv_go = null;
    target.srv1 = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;

    this.target = null;
  }
}
