/*
 * Fills the target fragment's list and text view fields with required views looked up in the
 * source, and nulls them again on unbind. Unbind can run only once, because it also sets target to
 * null.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompanyDepartmentFragmentBinding<T extends CompanyDepartmentFragment> implements Unbinder {
  protected T target;

  public CompanyDepartmentFragmentBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv_department = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'rv_department'", RecyclerView.class);
    target.tv_tjbm = finder.findRequiredViewAsType(source, R.id.tv_tjbm, "field 'tv_tjbm'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_department = null;
    target.tv_tjbm = null;

    this.target = null;
  }
}
