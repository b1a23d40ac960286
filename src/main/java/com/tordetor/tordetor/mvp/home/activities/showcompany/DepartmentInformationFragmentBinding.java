/*
 * Binds the department information views of a DepartmentInformationFragment and routes clicks from
 * three edit ImageViews to its onClick(View). The constructor first fills eight display fields, a
 * Banner, text views and a RecyclerView, then the three edit views, which serve as both fields and
 * click sources. unbind() nulls all eleven fields, detaches the three listeners and clears the
 * target, and throws if called a second time.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;
import com.youth.banner.Banner;

public class DepartmentInformationFragmentBinding<T extends DepartmentInformationFragment> implements Unbinder {
    protected T target;

    /**
     * These three Views are held only so unbind() can remove their click listeners.
     */
    private View editBmgsView;

    private View editBmldView;

    private View editBmwhView;

    /**
     * target is final because the three anonymous listeners capture it; any missing or mistyped
     * view makes the constructor throw before the binding exists.
     */
    public DepartmentInformationFragmentBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_clsj = finder.findRequiredViewAsType(source, R.id.tv_clsj, "field 'tv_clsj'", TextView.class);
        target.tv_bmjz = finder.findRequiredViewAsType(source, R.id.tv_bmjz, "field 'tv_bmjz'", TextView.class);
        target.tv_xzffr = finder.findRequiredViewAsType(source, R.id.tv_xzffr, "field 'tv_xzffr'", TextView.class);
        target.tv_zzzp = finder.findRequiredViewAsType(source, R.id.tv_zzzp, "field 'tv_zzzp'", TextView.class);
        target.tv_synopsis = finder.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tv_synopsis'", TextView.class);
        target.rv_leader_list = finder.findRequiredViewAsType(source, R.id.rv_leader_list, "field 'rv_leader_list'", RecyclerView.class);
        target.tv_department_culture = finder.findRequiredViewAsType(source, R.id.tv_department_culture, "field 'tv_department_culture'", TextView.class);
        // Found untyped first so the same instance can take the listener and, through castView,
        // fill the ImageView field.
        editBmgsView = finder.findRequiredView(source, R.id.edit_bmgs, "field 'edit_bmgs' and method 'onClick'");
        target.edit_bmgs = finder.castView(editBmgsView, R.id.edit_bmgs, "field 'edit_bmgs'", ImageView.class);
        // All three listeners forward to one onClick(View), so the fragment tells them apart by
        // the View it receives; debouncing filters repeated clicks.
        editBmgsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editBmldView = finder.findRequiredView(source, R.id.edit_bmld, "field 'edit_bmld' and method 'onClick'");
        target.edit_bmld = finder.castView(editBmldView, R.id.edit_bmld, "field 'edit_bmld'", ImageView.class);
        editBmldView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editBmwhView = finder.findRequiredView(source, R.id.edit_bmwh, "field 'edit_bmwh' and method 'onClick'");
        target.edit_bmwh = finder.castView(editBmwhView, R.id.edit_bmwh, "field 'edit_bmwh'", ImageView.class);
        editBmwhView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The first unbind() leaves this.target null, so calling it again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.banner = null;
        target.tv_clsj = null;
        target.tv_bmjz = null;
        target.tv_xzffr = null;
        target.tv_zzzp = null;
        target.tv_synopsis = null;
        target.rv_leader_list = null;
        target.tv_department_culture = null;
        target.edit_bmgs = null;
        target.edit_bmld = null;
        target.edit_bmwh = null;

        // Removing each listener drops the captured fragment reference held by that view.
        editBmgsView.setOnClickListener(null);
        editBmgsView = null;
        editBmldView.setOnClickListener(null);
        editBmldView = null;
        editBmwhView.setOnClickListener(null);
        editBmwhView = null;

        // Cleared last so the repeat-call guard trips only after full teardown.
        this.target = null;
    }
}
