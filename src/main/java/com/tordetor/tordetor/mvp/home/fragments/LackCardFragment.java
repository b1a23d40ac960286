/*
 * Shows the no-clock list in a pull-to-refresh RecyclerView. Each refresh fetches the whole list
 * in one request through ApiManager, with no paging. The result replaces the adapter's rows, and
 * an empty result shows the empty view. A failure goes to ErrorHandler and shows the error view.
 * Tapping either view runs the refresh again.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_NoClock;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.NoClockAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class LackCardFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_NoClock> {
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private NoClockAdapter adapter;
    private View errorView;
    private View emptyView;

    public LackCardFragment() {
    }

    /**
     * get a instance of LackCardFragment
     */
    public static LackCardFragment newInstance() {
        LackCardFragment fragment = new LackCardFragment();
        // No arguments are needed: an empty Bundle is set, and initData reads nothing from it.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addItemDecoration(new ListDividerDecoration(getContext(), 1));
        // setup error view
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view,
                (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        // Tapping the error view or the empty view reruns the refresh with the spinner showing.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefresh();
            }
        });
        // setup empty view
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRefresh();
            }
        });
        // The adapter must exist before showRefresh, because onRefresh uses it at once.
        setupAdapter();
        showRefresh();
    }

    private void showRefresh() {
        // The spinner is turned on here because calling onRefresh directly does not show it.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        adapter = new NoClockAdapter(new ArrayList<Data_NoClock>());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        // Load-more is switched off for the refresh. This list never registers a load-more
        // listener.
        adapter.setEnableLoadMore(false);
        loadLackCards();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_NoClock, ? extends BaseViewHolder> adapter, View view, int position) {

    }

    private void loadLackCards() {
        // The returned subscription is kept in the inherited subscription field along with the
        // fragment's other requests.
        subscription.add(ApiManager.getInstance().getNoClockList(new ApiSubscriber<List<Data_NoClock>>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error the spinner stops, ErrorHandler gets the exception, and the error view
                // is set. Rows already shown are not cleared.
                swipeLayout.setRefreshing(false);
                ErrorHandler.handleError(e);
                adapter.setEmptyView(errorView);
            }

            @Override
            public void onNext(List<Data_NoClock> nocards) {
                showList(nocards);
            }

            // The spinner is stopped first so it ends for both empty and non-empty results. An
            // empty list still replaces the old rows before the empty view is set.
            public void showList(List<Data_NoClock> nocards) {
                swipeLayout.setRefreshing(false);
                if (nocards.size() == 0) {
                    adapter.setNewData(nocards);
                    adapter.setEmptyView(emptyView);
                } else {
                    adapter.setNewData(nocards);
                }
            }
        }));
    }
}
