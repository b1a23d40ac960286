/*
 * Binds the department RecyclerView and the tv_tjbm text of a DepartmentGroupFrament by id, with
 * no click handling; unbind() nulls both fields and then the target.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DepartmentGroupFragmentBinding<T extends DepartmentGroupFrament> implements Unbinder {
    protected T target;

    /**
     * target is not final here because no listener captures it; either lookup throws if its id is
     * missing from the source.
     */
    public DepartmentGroupFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rv_department = finder.findRequiredViewAsType(source, R.id.rv_department, "field 'rv_department'", RecyclerView.class);
        target.tv_tjbm = finder.findRequiredViewAsType(source, R.id.tv_tjbm, "field 'tv_tjbm'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind() throws, because the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_department = null;
        target.tv_tjbm = null;

        this.target = null;
    }
}
