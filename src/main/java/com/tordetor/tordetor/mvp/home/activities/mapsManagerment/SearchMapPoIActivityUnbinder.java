/*
 * Connects the place-search activity's input field and result list, and sends back-view clicks to
 * the activity. unbind nulls both fields and removes the back listener, then clears the target so
 * it cannot run twice.
 */
package com.tordetor.tordetor.mvp.home.activities.mapsManagerment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class SearchMapPoIActivityUnbinder<T extends SearchMapPoIActivity> implements Unbinder{
    protected T target;

    private View ivBackView;

    public SearchMapPoIActivityUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.etInputAddress = finder.findRequiredViewAsType(source, R.id.et_inputAddress, "field 'etInputAddress'", EditText.class);
        target.ry = finder.findRequiredViewAsType(source, R.id.rv, "field 'ry'", RecyclerView.class);
        // The back view is only a click source, not a field, so only this binder keeps a reference
        // to it.
        View view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Calls the activity's onClick that takes no arguments, because that handler does
                // not need the clicked view.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws if unbind is called a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etInputAddress = null;
        target.ry = null;

        ivBackView.setOnClickListener(null);
        ivBackView = null;

        this.target = null;
    }
}
