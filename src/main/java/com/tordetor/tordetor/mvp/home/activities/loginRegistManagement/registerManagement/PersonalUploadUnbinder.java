/*
 * Connects the upload activity's two photo views and its next button to the activity, and undoes
 * that later. The constructor stores both photo views in the activity's fields. It sends clicks
 * from all three views to the activity's single onClick(View), keeping its own references so
 * unbind can remove the listeners.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class PersonalUploadUnbinder<T extends PersonalUploadActivity> implements Unbinder{
    protected T target;

    private View ivPhoto1View;

    private View ivPhoto2View;

    private View btnNextView;

    public PersonalUploadUnbinder(final T target, Finder finder, Object source) {
        this.target = target;

        // Each photo view is both a field and a click source, so one required lookup supplies the
        // view that is cast into the field and the view that gets the listener.
        View view = finder.findRequiredView(source, R.id.iv_photo1, "field 'ivPhoto1' and method 'onClick'");
        target.ivPhoto1 = finder.castView(view, R.id.iv_photo1, "field 'ivPhoto1'", ImageView.class);
        ivPhoto1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_photo2, "field 'ivPhoto2' and method 'onClick'");
        target.ivPhoto2 = finder.castView(view, R.id.iv_photo2, "field 'ivPhoto2'", ImageView.class);
        ivPhoto2View = view;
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
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Throws on a repeated unbind; the listener views below have already been set to null by
        // then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPhoto1 = null;
        target.ivPhoto2 = null;

        ivPhoto1View.setOnClickListener(null);
        ivPhoto1View = null;
        ivPhoto2View.setOnClickListener(null);
        ivPhoto2View = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        // Clearing target last marks this binder as used up for the check above.
        this.target = null;
    }
}
