/*
 * Uses the shared recycler-view layout but only turns off its pull-to-refresh; it sets no adapter
 * and loads no data.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;

public class SystemInfoListFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle view) {
        // With swipe disabled, a pull gesture starts no refresh, and no refresh listener is set
        // either.
        swipeLayout.setEnabled(false);
    }
}
