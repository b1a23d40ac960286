/*
 * Shows a paged list of jobs that JobNavigator fetches together with the current location text.
 * Pull-to-refresh reloads page 1, reaching the end appends the next page, and tapping a row opens
 * its detail for a logged-in user. onRefresh and onLoadMoreRequested share pageIndex, and each
 * disables the other while its request is in flight. The fragment stays registered with EventBus
 * from onCreate to onDestroy. A JobCollectionEvent with isCollection 2 drops a row, and a
 * LocationEvent replaces the point used by later requests.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.JobAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.entity.Event.JobCollectionEvent;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.mvp.home.presenter.JobNavigator;
import com.tordetor.tordetor.mvp.home.view.EmptyView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectJobFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Job>,
        BaseQuickAdapter.RequestLoadMoreListener, EmptyView {

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initView before the first load, because every fetch and item click goes through
     * it.
     */
    private JobNavigator presenter;
    private View emptyView;
    private View errorView;

    private JobAdapter adapter;

    private int pageIndex = 1;
    /**
     * Holds "longitude,latitude" text. It starts from the argument, LocationEvent replaces it, and it is
     * sent with every page request.
     */
    private String point = "";

    @Override
    protected void initData(Bundle bundle) {
        // point must come from newInstance, because getArguments() is null for a fragment created
        // any other way.
        point = getArguments().getString("point");
    }

    public static CollectJobFragment newInstance(String point) {
        CollectJobFragment fragment = new CollectJobFragment();

        Bundle bundle = new Bundle();
        bundle.putString("point", point);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle bundle) {
        // JobNavigator receives this fragment as its EmptyView, the host activity and the
        // inherited subscription holder.
        presenter = new JobNavigator(this, getActivity(), subscription);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));

        // Inflating against the RecyclerView's parent with attachToRoot false gives layout params
        // from that parent without adding the view there.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);

        // Tapping either the error view or the empty view reloads page 1.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });

        setupAdapter();
        loadFirstPage();
    }

    private void setupAdapter() {
        adapter = new JobAdapter(new ArrayList<Job>());
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    private void loadFirstPage() {
        // The spinner is turned on by hand, because onRefresh is called directly and not through
        // the swipe gesture.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Stops scroll-triggered loading during the page 1 request so that pageIndex cannot
        // advance meanwhile. Both callbacks turn it back on.
        adapter.setEnableLoadMore(false);

        presenter.loadJobs(pageIndex, point, new ResultCallback<List<Job>>() {
            @Override
            public void onSuccess(List<Job> result) {
                // A non-empty first page replaces the data; zero results clear it and show the
                // tappable emptyView.
                if (result.size() != 0) {
                    adapter.setNewData(result);
                } else {
                    adapter.setNewData(result);
                    adapter.setEmptyView(emptyView);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // A failed first page gives the adapter the tappable errorView as its empty view.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Turns off pull-to-refresh while the next page loads, so pageIndex cannot be reset to 1
        // mid-request.
        swipeLayout.setEnabled(false);
        pageIndex++;
        presenter.loadJobs(pageIndex, point, new ResultCallback<List<Job>>() {
            @Override
            public void onSuccess(List<Job> result) {
                // Fewer than 16 jobs ends paging. For example, 12 jobs are appended and
                // loadMoreEnd(false) stops loading but keeps the end footer visible. 16 jobs allow
                // another request.
                if (result.size() < 16) {
                    adapter.addData(result);
                    adapter.loadMoreEnd(false);
                } else {
                    adapter.addData(result);
                    adapter.loadMoreComplete();
                }

                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Rolls back the increment, so a retry after a failed page 4 asks for page 4
                // again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }


    @Override
    public void onItemClick(BaseQuickAdapter<Job, ? extends BaseViewHolder> adapter, View view, int position) {
        // An empty stored user id only shows a login prompt, and no detail is opened.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            ToastUtils.showToast(getContext(), "请先登录");
        } else {
            // Passes the tapped Job from the adapter together with its list position.
            presenter.openJobDetail(adapter.getItem(position), position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate. EventBus throws if the same subscriber is
        // registered twice, so the two calls have to stay balanced.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registration happens before super.onCreate, so events can arrive before initView has
        // built the list.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(JobCollectionEvent event) {
        Log.i("CollectJob", "接受到数据 " + event.toString());
        // Only isCollection 2 removes a row, at event.position in the adapter's current data. Any
        // other value is only logged.
        if (event.isCollection == 2) {
            adapter.remove(event.position);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationEvent event) {
        // Builds the "longitude,latitude" text; for example, Longitude 116.4 and Latitude 39.9
        // give "116.4,39.9". No reload is started, so the new point only applies to the next
        // request.
        point = event.Longitude + "," + event.Latitude;
        Log.i("CollectJob", "收藏工作 " + point);
    }
}
