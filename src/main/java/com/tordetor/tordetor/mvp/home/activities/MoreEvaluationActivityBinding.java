/*
 * Fills ten view fields of MoreEvaluationActivity from the layout: the title bar texts, an image,
 * several texts, a RecyclerView and a SwipeRefreshLayout. Only the back icon gets a click
 * listener, and it calls the activity's onClick() with no arguments. unbind() sets all ten fields
 * back to null, removes the listener and clears the target, so a second call throws.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class MoreEvaluationActivityBinding<T extends MoreEvaluationActivity> implements Unbinder
{
    protected T target;

    private View backView;

    public MoreEvaluationActivityBinding(final T target, Finder finder, Object source)
    {
        this.target = target;

        View view;
        target.tvCenterTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_center_titlebar2, "field 'tvCenterTitlebar2'", TextView.class);
        // The right title text is bound as a plain field and gets no click handler on this screen.
        target.tvRightTitlebar2 = finder.findRequiredViewAsType(source, R.id.tv_right_titlebar2, "field 'tvRightTitlebar2'", TextView.class);
        target.civ = finder.findRequiredViewAsType(source, R.id.civ, "field 'civ'", ImageView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
        target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        // The back icon is found only for its listener. The description string appears in the
        // exception thrown if the id is missing.
        view = finder.findRequiredView(source, R.id.iv_back_titlebar2, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                // No view is passed, so onClick() can serve only the back icon.
                target.onClick();
            }
        });
    }

    @Override public void unbind()
    {
        T target = this.target;
        // Calling unbind() twice throws here rather than failing on a null backView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tvCenterTitlebar2 = null;
        target.tvRightTitlebar2 = null;
        target.civ = null;
        target.tvName = null;
        target.tvTime = null;
        target.tvType = null;
        target.tvTitle = null;
        target.tvContent = null;
        target.recyclerView = null;
        target.swipeLayout = null;

        backView.setOnClickListener(null);
        backView = null;

        this.target = null;
    }
}
