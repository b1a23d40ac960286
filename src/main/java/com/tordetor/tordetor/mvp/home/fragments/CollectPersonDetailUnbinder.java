/*
 * Fills CollectPersonDetailFragment's recyclerView field from the view with id rv and its
 * swipeLayout field from swipeLayout; unbind sets both back to null. Clearing target at the end of
 * unbind makes it single-use: a second call hits the null check and throws IllegalStateException.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class CollectPersonDetailUnbinder<T extends CollectPersonDetailFragment>implements Unbinder{
    protected T target;

    public CollectPersonDetailUnbinder(T target, Finder finder,Object o){
        this.target=target;
        target.recyclerView=finder.findRequiredViewAsType(o,R.id.rv,"field 'ry'", RecyclerView.class);
        target.swipeLayout=finder.findRequiredViewAsType(o,R.id.swipeLayout,"field 'swipeLayout'", SwipeRefreshLayout.class);
    }


    @Override
    public void unbind() {
        T t=target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.recyclerView=null;
        t.swipeLayout=null;
        target=null;
    }
}
