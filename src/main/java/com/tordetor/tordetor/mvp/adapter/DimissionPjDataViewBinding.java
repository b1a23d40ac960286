/*
 * Binds three TextView fields of an EmploymentAdapter.DimissionPjDataVH to views looked up by id
 * in source, and releases them in unbind. The constructor does all the lookups, and unbind may run
 * only once.
 */
package com.tordetor.tordetor.mvp.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class DimissionPjDataViewBinding<T extends EmploymentAdapter.DimissionPjDataVH>
        implements Unbinder {
    protected T target;

    public DimissionPjDataViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view is not a TextView; the
        // quoted field name is used in that error.
        target.tvLeaveTime = finder.findRequiredViewAsType(source, R.id.tv_leavaTime, "field 'tvLeaveTime'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call ends here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the holder drop its view references.
        target.tvLeaveTime = null;
        target.tvContent = null;
        target.tvTitle = null;

        this.target = null;
    }
}
