/*
 * Lists the recruiters the user has collected, fetched in pages of 16 through RecruiterNavigator
 * and shown with RecruiterAdapter. Pull-to-refresh, a tap on the error view and a tap on the empty
 * view all start again at page 1 and replace the rows. Scrolling to the end appends the next page.
 * Swipe and load-more are each switched off while the other's request runs, so only one request at
 * a time changes the shared page counter.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.RecruiterAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.entity.Event.TalentCollectionEvent;
import com.tordetor.tordetor.mvp.home.presenter.RecruiterNavigator;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Collected-recruiter list with pull-to-refresh and paged loading. `page` is the last page
 * requested, and rows are removed when a TalentCollectionEvent arrives from the detail screen.
 */
public class CollectPersonDetailFragment extends BaseFragment implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Recruiters>,BaseQuickAdapter.RequestLoadMoreListener{

    private RecruiterNavigator presenter;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private View errorView;
    private View emptyView;

    /**
     * Incremented before each load-more request and rolled back when that request fails. For
     * example, if page 3 fails the counter returns to 2, so the next attempt asks for page 3
     * again.
     */
    private int page = 1;
    /**
     * A load-more result shorter than this ends the list: 10 rows calls loadMoreEnd. A full 16
     * rows calls loadMoreComplete, so another request follows, and it may bring 0 rows, which then
     * ends the list.
     */
    private final int pageSize = 16;

    RecruiterAdapter adapter;

    /**
     * The arguments are an empty Bundle and nothing reads them.
     */
    public static CollectPersonDetailFragment newInstance(){
        CollectPersonDetailFragment fragment = new CollectPersonDetailFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        getArguments();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(
                getContext(),
                LinearLayoutManager.VERTICAL,
                false));

        // Inflated against the RecyclerView's parent without attaching it, so it takes that
        // parent's layout params but is shown only once the adapter is given it as its empty view.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingAndRefresh();
            }
        });

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingAndRefresh();
            }
        });

        // The adapter has to exist before the first load, because onRefresh uses it before the
        // request goes out.
        initAdapter();
        presenter = new RecruiterNavigator(getActivity(), subscription);
        showLoadingAndRefresh();
    }

    /**
     * SwipeRefreshLayout does not call its listener when refreshing is set from code, so the
     * spinner is turned on here and onRefresh is called directly.
     */
    private void showLoadingAndRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        adapter = new RecruiterAdapter(new ArrayList<Recruiters>());
        adapter.setOnLoadMoreListener(this,recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

    }

    @Override
    public void onRefresh() {
        page = 1;
        // Stops a load-more from starting, and from bumping page, while page 1 is being fetched.
        adapter.setEnableLoadMore(false);
        presenter.loadRecruiters(page, new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> data) {
                // A non-empty first page replaces all rows. An empty one clears the rows and
                // sets the empty view.
                if (data.size() != 0) {
                    adapter.setNewData(data);
                } else {
                    adapter.setNewData(data);
                    adapter.setEmptyView(emptyView);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                adapter.setEmptyView(errorView);

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Keeps a pull-to-refresh from resetting page while this request is out. Every callback
        // path turns the swipe back on.
        swipeLayout.setEnabled(false);
        page ++ ;
        presenter.loadRecruiters(page, new ResultCallback<List<Recruiters>>() {
            @Override
            public void onSuccess(List<Recruiters> data) {
                if (data.size() < pageSize){
                    adapter.addData(data);
                    adapter.loadMoreEnd(false);
                }else{
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                page -- ;
                // After the rollback, the next load-more asks for the same page again.
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Recruiters, ? extends BaseViewHolder> adapter, View view, int position) {
        // With no stored user id, the detail screen is not opened and only a toast is shown.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            ToastUtils.showToast(getContext(), "请先登录");
        } else {
            // The position goes along with the item, so the detail screen can later post it back
            // in TalentCollectionEvent.
            presenter.openRecruiterDetail(adapter.getItem(position),position);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the registration in onCreate, so events are received for the fragment's
        // whole lifetime, not only while its view exists.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * Delivered on the main thread because it changes the adapter. Only isCollection 2 removes a
     * row, and event.position is the index that onItemClick sent out with the item.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void onEvent(TalentCollectionEvent event) {
        if (event.isCollection == 2){
            adapter.remove(event.position);
        }
    }
}
