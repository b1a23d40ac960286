/*
 * Binds the title text, RecyclerView and SwipeRefreshLayout of MonthlyAbnormalActivity by id and
 * sends back-icon clicks to its onClick(), without passing the view. The constructor fills the
 * fields and the listener. unbind() empties them and leaves the binding unusable.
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

public class MonthlyAbnormalActivityBinding<T extends MonthlyAbnormalActivity> implements Unbinder
{
    protected T target;

    private View backView;

    public MonthlyAbnormalActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        target.tvCenterTitlebar1 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar1, "field 'tvCenterTitlebar1'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        // Each typed lookup throws if the id is missing or the view has another class, so the
        // layout and the field types must agree.
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        view = finder.findRequiredView(source, R.id.iv_back_titlebar1, "method 'onClick'");
        backView = view;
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
        // A null target marks a binding that is already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCenterTitlebar1 = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        // Detaching the listener first lets the view drop the listener that holds the activity.
        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
