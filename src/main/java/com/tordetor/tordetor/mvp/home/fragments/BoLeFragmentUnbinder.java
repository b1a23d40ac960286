/*
 * Connects a BoLeFragment to the views of a layout source and sends clicks on three of them to the
 * fragment's OnClick method. unbind then releases everything the constructor set up. The
 * constructor fills six view fields on the fragment. It also keeps the three clickable views in
 * private fields so that unbind can later detach their listeners. unbind can run only once: it
 * clears the target reference last, so a second call finds it null and throws.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.tordetor.tordetor.R;

public class BoLeFragmentUnbinder<T extends BoLeFragment>implements Unbinder{

    protected T target;

    /**
     * Raw views that hold click listeners, kept only so that unbind can remove those listeners.
     */
    private View rightView;
    private View searchView;
    private View selectView;

    public BoLeFragmentUnbinder(final T target,Finder finder,Object o){
        this.target=target;
        target.swipeLayout=finder.findRequiredViewAsType(o,R.id.swipeLayout,"field 'swipeLayout'", SwipeRefreshLayout.class);
        target.rv=finder.findRequiredViewAsType(o,R.id.rv,"field 'rv'", RecyclerView.class);
        target.tvTitle=finder.findRequiredViewAsType(o,R.id.tv_title,"field 'tvTitle'", TextView.class);
        // The view is fetched untyped first so it can both receive the listener and be cast into
        // the typed ivRight field. The description names both the field and the method, so a
        // missing id reports both uses.
        target.ivRight=finder.castView(rightView=finder.findRequiredView(o,R.id.iv_right,"field 'ivRight' and method 'OnClick'"),R.id.iv_right,"field 'ivRight'",ImageView.class);
        rightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        target.iv_left=finder.findRequiredViewAsType(o,R.id.iv_left,"field 'iv_left'",ImageView.class);
        target.tv_search=finder.castView(searchView=finder.findRequiredView(o,R.id.tv_search,"field 'tv_search' and method 'OnClick'"),R.id.tv_search,"field 'tv_search'",TextView.class);
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });

        // tv_select has no field on the fragment, only the click handler, so nothing is cast.
        selectView =finder.findRequiredView(o,R.id.tv_select,"method 'OnClick'");
        selectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        T t=target;
        if(target==null){
            throw new IllegalStateException("Bindings already cleared.");
        }

        t.swipeLayout=null;
        t.rv=null;
        t.tvTitle=null;
        t.ivRight=null;
        t.iv_left=null;
        t.tv_search=null;

        // Listeners are detached before the references are dropped, because afterwards unbind has
        // no way to reach these views.
        rightView.setOnClickListener(null);
        rightView=null;
        searchView.setOnClickListener(null);
        searchView=null;
        selectView.setOnClickListener(null);
        selectView=null;
        target=null;
    }
}
