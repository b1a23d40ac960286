/*
 * Connects the verification activity's six read-only text views and its return and complete
 * buttons. The constructor assigns each text view to its matching field on the activity. Only the
 * two buttons get debounced listeners, and both call the activity's onClick(View). unbind nulls
 * the text fields, detaches the two listeners and clears the target, which makes a second unbind
 * throw.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalVerificationUnbinder<T extends PersonalVerificationActivity> implements Unbinder{
    protected T target;

    private View btnReturnView;

    private View btnCompleteView;

    public PersonalVerificationUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // These six views are only stored, with no listeners attached. Any missing id fails here
        // through the required lookup, before any listener is set.
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvSex = finder.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        target.tvNation = finder.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
        target.tvBirthday = finder.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
        target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvIdcard = finder.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        View view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
        btnReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_complete, "method 'onClick'");
        btnCompleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The null target means unbind already ran, and the button views it would use are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvName = null;
        target.tvSex = null;
        target.tvNation = null;
        target.tvBirthday = null;
        target.tvAddress = null;
        target.tvIdcard = null;

        btnReturnView.setOnClickListener(null);
        btnReturnView = null;
        btnCompleteView.setOnClickListener(null);
        btnCompleteView = null;

        this.target = null;
    }
}
