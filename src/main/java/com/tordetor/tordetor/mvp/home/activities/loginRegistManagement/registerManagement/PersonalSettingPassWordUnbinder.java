/*
 * Connects the password-setting activity to its layout and takes that connection apart again. The
 * constructor finds the password field and the toggle by resource id and stores them in the
 * activity's fields. It also sends clicks on the toggle, next and return views to the activity's
 * one onClick(View) handler. unbind later clears those fields and listeners and drops the target,
 * so each instance can be unbound once.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalSettingPassWordUnbinder<T extends PersonalSettingPassWordActivity> implements Unbinder{
    protected T target;

    /**
     * Kept apart from target.tbYanJing1 so that unbind can still detach this view's listener after
     * it has nulled the activity field.
     */
    private View tbYanJing1View;

    private View btnNextView;

    private View btnReturnView;

    public PersonalSettingPassWordUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        target.etPassWord = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassWord'", EditText.class);
        View view = finder.findRequiredView(source, R.id.tb_yanjing1, "field 'tbYanJing1' and method 'onClick'");
        target.tbYanJing1 = finder.castView(view, R.id.tb_yanjing1, "field 'tbYanJing1'", ToggleButton.class);
        tbYanJing1View = view;
        // Each debounced click is passed on with the clicked view, which is how the one handler
        // tells the toggle, next and return sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_return, "method 'onClick'");
        btnReturnView = view;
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
        // A second call finds target already null and throws, before it can reach the view
        // references that were set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.etPassWord = null;
        target.tbYanJing1 = null;

        tbYanJing1View.setOnClickListener(null);
        tbYanJing1View = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnReturnView.setOnClickListener(null);
        btnReturnView = null;

        this.target = null;
    }
}
