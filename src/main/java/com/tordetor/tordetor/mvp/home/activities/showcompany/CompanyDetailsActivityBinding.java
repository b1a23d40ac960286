/*
 * Binds the company details screen's views into fields of a CompanyDetailsActivity and routes
 * clicks from five of them to its onClick(View). The constructor looks up each view by resource id
 * in the source through the Butterknife Finder, stores it on the target and attaches click
 * listeners to the five clickable ones. unbind() reverses this: it nulls every target field,
 * detaches each listener and then clears the target. Construction must happen once per target, and
 * unbind() may be called only once after it.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * T is bounded by CompanyDetailsActivity so that the package-visible view fields and onClick(View)
 * can be reached directly, without reflection.
 */
public class CompanyDetailsActivityBinding<T extends CompanyDetailsActivity> implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value is how unbind() detects that it has
     * already run.
     */
    protected T target;

    /**
     * The raw clickable views are kept here only so that unbind() can remove their listeners
     * later; the target has no reference to the listener objects.
     */
    private View isApproveView;

    private View operation1View;

    private View operation2View;

    private View operation3View;

    /**
     * The back button is bound for its click only, so this field is the sole reference the binding
     * keeps to it and the target gets no field for it.
     */
    private View backView;

    /**
     * target is final because each anonymous listener below captures it. Each required lookup
     * fails with an exception if the id is missing from the source, or if the view is not of the
     * requested type, so the binding is never constructed for a layout that lacks any of these
     * ids.
     */
    public CompanyDetailsActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ry_operation = finder.findRequiredViewAsType(source, R.id.ry_operation, "field 'ry_operation'", RecyclerView.class);
        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Clickable views are found as plain View first, then cast for the field, so the same
        // instance serves both the listener and the typed field; the description text appears in
        // the error if the lookup fails.
        isApproveView = finder.findRequiredView(source, R.id.iv_isapprove, "field 'iv_isapprove' and method 'onClick'");
        target.iv_isapprove = finder.castView(isApproveView, R.id.iv_isapprove, "field 'iv_isapprove'", ImageView.class);
        // DebouncingOnClickListener drops a further click that arrives before its posted re-enable
        // step has run, then calls doClick; all five listeners forward to the same onClick, so the
        // target must tell them apart by the View it receives.
        isApproveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.iv_company_bubble = finder.findRequiredViewAsType(source, R.id.iv_company_bubble, "field 'iv_company_bubble'", ImageView.class);
        target.iv_logo = finder.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
        target.loadingView = finder.findRequiredViewAsType(source, R.id.ll_loadingview, "field 'loadingView'", LinearLayout.class);
        target.noDataView = finder.findRequiredViewAsType(source, R.id.ll_errorView, "field 'noDataView'", LinearLayout.class);
        target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_detail, "field 'frameLayout'", FrameLayout.class);
        target.tv_company_label = finder.findRequiredViewAsType(source, R.id.tv_company_label, "field 'tv_company_label'", TextView.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_isapprove = finder.findRequiredViewAsType(source, R.id.tv_isapprove, "field 'tv_isapprove'", TextView.class);
        operation1View = finder.findRequiredView(source, R.id.tv_operation1, "field 'tv_operation1' and method 'onClick'");
        target.tv_operation1 = finder.castView(operation1View, R.id.tv_operation1, "field 'tv_operation1'", TextView.class);
        operation1View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        operation2View = finder.findRequiredView(source, R.id.tv_operation2, "field 'tv_operation2' and method 'onClick'");
        target.tv_operation2 = finder.castView(operation2View, R.id.tv_operation2, "field 'tv_operation2'", TextView.class);
        operation2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        operation3View = finder.findRequiredView(source, R.id.tv_operation3, "field 'tv_operation3' and method 'onClick'");
        target.tv_operation3 = finder.castView(operation3View, R.id.tv_operation3, "field 'tv_operation3'", TextView.class);
        operation3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
        target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
        target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
        // Bound with a method only, so no target field is set here.
        backView = finder.findRequiredView(source, R.id.btn_back, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A local copy lets the method keep using the target after the field itself is cleared at
        // the end.
        T target = this.target;
        // A repeated unbind() call ends here, because the first call nulled this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ry_operation = null;
        target.tv_title = null;
        target.iv_right = null;
        target.iv_isapprove = null;
        target.iv_company_bubble = null;
        target.iv_logo = null;
        target.loadingView = null;
        target.noDataView = null;
        target.frameLayout = null;
        target.tv_company_label = null;
        target.tv_name = null;
        target.tv_isapprove = null;
        target.tv_operation1 = null;
        target.tv_operation2 = null;
        target.tv_operation3 = null;
        target.tv_sign1 = null;
        target.tv_sign2 = null;
        target.tv_sign3 = null;

        // Removing the listener drops the anonymous listener's reference to the activity, so the
        // view no longer holds the activity through it.
        isApproveView.setOnClickListener(null);
        isApproveView = null;
        operation1View.setOnClickListener(null);
        operation1View = null;
        operation2View.setOnClickListener(null);
        operation2View = null;
        operation3View.setOnClickListener(null);
        operation3View = null;
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last, so the null check at the top can only trip once the whole teardown has
        // finished.
        this.target = null;
    }
}
