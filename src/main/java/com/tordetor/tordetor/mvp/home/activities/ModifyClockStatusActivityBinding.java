/*
 * Binds four views of ModifyClockStatusActivity into its fields and wires the title bar's back
 * icon to the activity's onClick(), which takes no arguments. unbind() clears those fields,
 * detaches the one listener and nulls the target, so it may run only once for each binding.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class ModifyClockStatusActivityBinding<T extends ModifyClockStatusActivity> implements Unbinder
{
    protected T target;

    /**
     * The back icon has no field on the activity. This reference is what lets unbind() remove its
     * listener.
     */
    private View backView;

    public ModifyClockStatusActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.srfl, "field 'refreshLayout'", SwipeRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
        backView = view;
        // The clicked view is not passed on, so onClick() cannot tell senders apart and serves
        // only this icon.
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
        // A second unbind() throws here because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCenterTitlebar1 = null;
        target.tvTime = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Detaching the listener lets the back icon drop its hold on the activity.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
