/*
 * Binds the two title bar texts and the SegmentTabLayout of MyCollectionActivity and connects the
 * back icon to its onClick(), which takes no arguments. After unbind() the three fields, the
 * listener and the target are all null, so the binding cannot be reused.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.flyco.tablayout.SegmentTabLayout;
import com.tordetor.tordetor.R;

public class MyCollectionActivityBinding<T extends MyCollectionActivity> implements Unbinder
{
    protected T target;

    /**
     * Kept only so unbind() can detach the listener, because the activity has no field for the
     * back icon.
     */
    private View backView;

    public MyCollectionActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
        target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
        target.tl4 = finder.findRequiredViewAsType(source, R.id.tl_4, "field 'tl4'", SegmentTabLayout.class);
        view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
        backView = view;
        // The debouncing wrapper filters out quick repeated taps before the activity sees them.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick();
            }
        });
    }

    @Override public void unbind()
    {
        T target = this.target;
        // A null target means the binding was already cleared, so this call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCenterTitlebar2 = null;
        target.tvRightTitlebar2 = null;
        target.tl4 = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
