/*
 * Wires five view fields of a DepartmentWorkmateFragment to views looked up by id in a source, and
 * later clears them. The constructor fills the fields in one pass, while unbind nulls them and
 * drops the held fragment, so each binder can be unbound only once.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DepartmentWorkmateViewBinder<T extends DepartmentWorkmateFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: Butter Knife's Finder fails with the quoted field description if the
   * id is absent or the view is not of the stated class.
   */
  public DepartmentWorkmateViewBinder(final T target, Finder finder, Object source) {
    this.target = target;

    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.tv_company_leaders = finder.findRequiredViewAsType(source, R.id.tv_company_leaders, "field 'tv_company_leaders'", TextView.class);
    target.rv_leader_list = finder.findRequiredViewAsType(source, R.id.rv_leader_list, "field 'rv_leader_list'", RecyclerView.class);
    target.rv_employee_list = finder.findRequiredViewAsType(source, R.id.rv_employee_list, "field 'rv_employee_list'", RecyclerView.class);
    target.edit_bmts = finder.findRequiredViewAsType(source, R.id.edit_bmts, "field 'edit_bmts'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here, because the first one set target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    
    // Nulling the fields stops the fragment from keeping its old views reachable after unbinding.
    target.swipeLayout = null;
    target.tv_company_leaders = null;
    target.rv_leader_list = null;
    target.rv_employee_list = null;
    target.edit_bmts = null;

    this.target = null;
  }
}
