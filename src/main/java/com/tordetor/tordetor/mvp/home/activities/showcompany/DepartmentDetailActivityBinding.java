/*
 * Binds the department details screen's views into a DepartmentDetailActivity and routes clicks
 * from six of them to its onClick(View). The constructor looks up each view by id through the
 * Finder: a check-promise text, four operation texts and a back button are clickable, and the rest
 * are plain fields such as four sign texts. unbind() nulls the thirteen target fields, detaches
 * all six listeners and clears the target, so it may be called only once.
 */
package com.tordetor.tordetor.mvp.home.activities.showcompany;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

/**
 * T is bounded by DepartmentDetailActivity so its package-visible fields and onClick(View) are
 * reachable.
 */
public class DepartmentDetailActivityBinding<T extends DepartmentDetailActivity> implements Unbinder {
    /**
     * Set once in the constructor; null after unbind(), which is what the repeat-call check tests.
     */
    protected T target;

    /**
     * Each View field here keeps a clickable view only so unbind() can remove its listener.
     */
    private View checkPromiseView;

    private View operation1View;

    private View operation2View;

    private View operation3View;

    private View operation4View;

    /**
     * The back button has no target field, so only this binding holds it.
     */
    private View backView;

    /**
     * target must be final because the anonymous listeners capture it. A missing or mistyped view
     * makes construction throw, so the layout must define every id used below.
     */
    public DepartmentDetailActivityBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ry_operation = finder.findRequiredViewAsType(source, R.id.ry_operation, "field 'ry_operation'", RecyclerView.class);
        target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Found as an untyped View so the same instance takes the listener and, after castView,
        // fills the TextView field.
        checkPromiseView = finder.findRequiredView(source, R.id.tv_check_promise, "field 'tv_check_promise' and method 'onClick'");
        target.tv_check_promise = finder.castView(checkPromiseView, R.id.tv_check_promise, "field 'tv_check_promise'", TextView.class);
        // The debounced listener drops a further click that comes before its posted re-enable step
        // has run; every listener calls the same onClick, which gets the clicked View to tell them
        // apart.
        checkPromiseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.frameLayout = finder.findRequiredViewAsType(source, R.id.fl_detail, "field 'frameLayout'", FrameLayout.class);
        target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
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
        operation4View = finder.findRequiredView(source, R.id.tv_operation4, "field 'tv_operation4' and method 'onClick'");
        target.tv_operation4 = finder.castView(operation4View, R.id.tv_operation4, "field 'tv_operation4'", TextView.class);
        operation4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_sign1 = finder.findRequiredViewAsType(source, R.id.tv_sign1, "field 'tv_sign1'", TextView.class);
        target.tv_sign2 = finder.findRequiredViewAsType(source, R.id.tv_sign2, "field 'tv_sign2'", TextView.class);
        target.tv_sign3 = finder.findRequiredViewAsType(source, R.id.tv_sign3, "field 'tv_sign3'", TextView.class);
        target.tv_sign4 = finder.findRequiredViewAsType(source, R.id.tv_sign4, "field 'tv_sign4'", TextView.class);
        // Method-only binding: the back button is a click source but not a field of the target.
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
        // Copied to a local so the nulling below still works even though this.target is cleared at
        // the end.
        T target = this.target;
        // The first unbind() leaves this.target null, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ry_operation = null;
        target.tv_title = null;
        target.tv_check_promise = null;
        target.frameLayout = null;
        target.tv_name = null;
        target.tv_operation1 = null;
        target.tv_operation2 = null;
        target.tv_operation3 = null;
        target.tv_operation4 = null;
        target.tv_sign1 = null;
        target.tv_sign2 = null;
        target.tv_sign3 = null;
        target.tv_sign4 = null;

        // Detaching the listener drops the listener's captured reference to the activity, along
        // with the field reference cleared next.
        checkPromiseView.setOnClickListener(null);
        checkPromiseView = null;
        operation1View.setOnClickListener(null);
        operation1View = null;
        operation2View.setOnClickListener(null);
        operation2View = null;
        operation3View.setOnClickListener(null);
        operation3View = null;
        operation4View.setOnClickListener(null);
        operation4View = null;
        backView.setOnClickListener(null);
        backView = null;

        // Cleared last so the guard above only reports an unbound state once teardown is complete.
        this.target = null;
    }
}
