/*
 * Binds the hiring RecyclerView and the tv_tjgw text of a DepartmentHiringFragment by id, with no
 * click handling; unbind() nulls both fields and then the target.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DepartmentHiringFragmentBinding<T extends DepartmentHiringFragment> implements Unbinder {
    protected T target;

    /**
     * No listeners are attached, so target need not be final; a missing view or wrong type makes
     * construction throw.
     */
    public DepartmentHiringFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rv_hiring = finder.findRequiredViewAsType(source, R.id.rv_hiring, "field 'rv_hiring'", RecyclerView.class);
        target.tv_tjgw = finder.findRequiredViewAsType(source, R.id.tv_tjgw, "field 'tv_tjgw'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Reached on a repeat unbind() call, since this.target is null after the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_hiring = null;
        target.tv_tjgw = null;

        this.target = null;
    }
}
