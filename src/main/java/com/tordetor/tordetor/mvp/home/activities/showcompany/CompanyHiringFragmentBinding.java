/*
 * Binds the hiring RecyclerView of a CompanyHiringFragment by its id, with no click handling, and
 * clears it again in unbind().
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CompanyHiringFragmentBinding<T extends CompanyHiringFragment> implements Unbinder {
    protected T target;

    public CompanyHiringFragmentBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.rv_hiring = finder.findRequiredViewAsType(source, R.id.rv_hiring, "field 'rv_hiring'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a second call, since the first call leaves this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_hiring = null;

        this.target = null;
    }
}
