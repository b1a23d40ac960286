/*
 * Binds the company information view fields of a CompanyInformationFragment and sends clicks from
 * six views to its onClick(View). The constructor fills thirteen display fields (a Banner, text
 * views and two RecyclerViews), then five edit ImageViews that are both fields and click sources,
 * then an address row that is a click source only. unbind() nulls all eighteen target fields,
 * detaches the six listeners and clears the target. A second unbind() call throws
 * IllegalStateException.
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

/**
 * The bound on T gives direct access to the fragment's package-visible fields and its
 * onClick(View).
 */
public class CompanyInformationFragmentBinding<T extends CompanyInformationFragment> implements Unbinder {
    protected T target;

    /**
     * The six View fields below exist so unbind() can find and detach each click listener.
     */
    private View editGswhView;

    private View editBgddView;

    private View editBlggView;

    private View editGsgkView;

    private View editGsflView;

    /**
     * The address row has no field on the target; this reference is the only one the binding
     * keeps.
     */
    private View addressView;

    /**
     * target is final because the anonymous listeners capture it; any missing or wrongly typed
     * view ends construction with an exception, leaving the fields set so far in place.
     */
    public CompanyInformationFragmentBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Banner comes from the com.youth.banner library and is looked up like any other view, so
        // a layout must contain it under this id.
        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tv_hylx = finder.findRequiredViewAsType(source, R.id.tv_hylx, "field 'tv_hylx'", TextView.class);
        target.tv_gsxz = finder.findRequiredViewAsType(source, R.id.tv_gsxz, "field 'tv_gsxz'", TextView.class);
        target.tv_gsjx = finder.findRequiredViewAsType(source, R.id.tv_gsjx, "field 'tv_gsjx'", TextView.class);
        target.tv_xzffr = finder.findRequiredViewAsType(source, R.id.tv_xzffr, "field 'tv_xzffr'", TextView.class);
        target.tv_sbsj = finder.findRequiredViewAsType(source, R.id.tv_sbsj, "field 'tv_sbsj'", TextView.class);
        target.tv_wxsj = finder.findRequiredViewAsType(source, R.id.tv_wxsj, "field 'tv_wxsj'", TextView.class);
        target.tv_zzzp = finder.findRequiredViewAsType(source, R.id.tv_zzzp, "field 'tv_zzzp'", TextView.class);
        target.rvWelfare = finder.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
        target.tv_synopsis = finder.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tv_synopsis'", TextView.class);
        target.rv_leader_list = finder.findRequiredViewAsType(source, R.id.rv_leader_list, "field 'rv_leader_list'", RecyclerView.class);
        target.tv_company_culture = finder.findRequiredViewAsType(source, R.id.tv_company_culture, "field 'tv_company_culture'", TextView.class);
        target.tv_address = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        // The view is found untyped first so that the same instance can take the listener and also
        // be cast to ImageView for the target field.
        editGswhView = finder.findRequiredView(source, R.id.edit_gswh, "field 'edit_gswh' and method 'onClick'");
        target.edit_gswh = finder.castView(editGswhView, R.id.edit_gswh, "field 'edit_gswh'", ImageView.class);
        // All six listeners forward to the single onClick(View); repeated clicks are filtered by
        // DebouncingOnClickListener before doClick runs.
        editGswhView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editBgddView = finder.findRequiredView(source, R.id.edit_bgdd, "field 'edit_bgdd' and method 'onClick'");
        target.edit_bgdd = finder.castView(editBgddView, R.id.edit_bgdd, "field 'edit_bgdd'", ImageView.class);
        editBgddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editBlggView = finder.findRequiredView(source, R.id.edit_blgg, "field 'edit_blgg' and method 'onClick'");
        target.edit_blgg = finder.castView(editBlggView, R.id.edit_blgg, "field 'edit_blgg'", ImageView.class);
        editBlggView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editGsgkView = finder.findRequiredView(source, R.id.edit_gsgk, "field 'edit_gsgk' and method 'onClick'");
        target.edit_gsgk = finder.castView(editGsgkView, R.id.edit_gsgk, "field 'edit_gsgk'", ImageView.class);
        editGsgkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        editGsflView = finder.findRequiredView(source, R.id.edit_gsfl, "field 'edit_gsfl' and method 'onClick'");
        target.edit_gsfl = finder.castView(editGsflView, R.id.edit_gsfl, "field 'edit_gsfl'", ImageView.class);
        editGsflView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound with a method only, so no target field is assigned for it.
        addressView = finder.findRequiredView(source, R.id.rl_address, "method 'onClick'");
        addressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a repeat call: after a full unbind this.target is null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.banner = null;
        target.tv_hylx = null;
        target.tv_gsxz = null;
        target.tv_gsjx = null;
        target.tv_xzffr = null;
        target.tv_sbsj = null;
        target.tv_wxsj = null;
        target.tv_zzzp = null;
        target.rvWelfare = null;
        target.tv_synopsis = null;
        target.rv_leader_list = null;
        target.tv_company_culture = null;
        target.tv_address = null;
        target.edit_gswh = null;
        target.edit_bgdd = null;
        target.edit_blgg = null;
        target.edit_gsgk = null;
        target.edit_gsfl = null;

        // Each listener is removed before its reference is dropped, so the view no longer keeps
        // the fragment reachable through the captured target.
        editGswhView.setOnClickListener(null);
        editGswhView = null;
        editBgddView.setOnClickListener(null);
        editBgddView = null;
        editBlggView.setOnClickListener(null);
        editBlggView = null;
        editGsgkView.setOnClickListener(null);
        editGsgkView = null;
        editGsflView.setOnClickListener(null);
        editGsflView = null;
        addressView.setOnClickListener(null);
        addressView = null;

        // Done last, so the guard at the top stays false until every field and listener has been
        // cleared.
        this.target = null;
    }
}
