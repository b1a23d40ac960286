/*
 * Binds a BoloEvaluationFragment's ry and swipeLayout fields to the rv and swipeLayout views of
 * the source, and unbind drops them. The type is generic over BoloEvaluationFragment subclasses.
 * target is cleared last, so unbind is single-use and a repeat call throws.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class EvaluationFragmentUnbinder<T extends BoloEvaluationFragment> implements Unbinder{

    protected T target;

    public EvaluationFragmentUnbinder(T target, Finder finder,Object o){
        this.target=target;
        target.ry=finder.findRequiredViewAsType(o,R.id.rv,"field 'ry'",RecyclerView.class);
        target.swipeLayout=finder.findRequiredViewAsType(o,R.id.swipeLayout,"field 'swipeLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T t=target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ry=null;
        t.swipeLayout=null;
        target=null;
    }
}
