/*
 * Lists withdrawals page by page in a pull-to-refresh RecyclerView and opens a cash details screen
 * for the tapped entry. initView prepares the list plus an empty view and an error view that each
 * retry when tapped. It then builds the adapter over an empty list and loads the first page.
 * Refresh and load-more share fetchWithdrawals, which adapts the API subscriber's onNext and
 * onError to a ResultCallback. They also share page: refresh sets it to 1, load-more advances it
 * and steps it back on failure. While a request is pending, refresh switches load-more off and
 * load-more switches the swipe gesture off.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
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
import com.tordetor.tordetor.Data.RequestData.Data_Withdrawals;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.WithdrawalsAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.CashDetailsActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalDetailFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_Withdrawals>,BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Last page asked for; reset to 1 by every refresh.
     */
    private int page =1;
    private WithdrawalsAdapter adapter;
    private View emptyView;
    private View errorView;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);//固定item的大小 加快速度
        ry.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter attaches it later, so inflate takes the parent only for layout params.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        emptyView= LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view,(ViewGroup)ry.getParent(),false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoRefresh();
            }
        });
        // initAdapter runs first because the refresh below touches adapter at once.
        initAdapter();
        autoRefresh();
    }

    /**
     * Shows the spinner and loads by hand, since a programmatic setRefreshing does not fire
     * onRefresh.
     */
    private void autoRefresh(){
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter(){
        adapter= new WithdrawalsAdapter(new ArrayList<Data_Withdrawals>());
        adapter.setOnLoadMoreListener(this,ry);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        page=1;
        // Keeps a load-more from appending to rows that the page-1 reply is about to replace.
        adapter.setEnableLoadMore(false);
        fetchWithdrawals(page, new ResultCallback<List<Data_Withdrawals>>() {
            @Override
            public void onSuccess(List<Data_Withdrawals> model) {
                // Zero items clears the old rows and shows emptyView.
                if (model.size()==0){
                    adapter.setNewData(model);
                    adapter.setEmptyView(emptyView);
                }else {
                    adapter.setNewData(model);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On a failed refresh the adapter's empty-state slot switches to errorView, whose
                // tap starts another refresh. Existing rows are not cleared.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Locks out pull-to-refresh so page cannot be reset to 1 while this page is in flight.
        swipeLayout.setEnabled(false);
        page++;
        fetchWithdrawals(page, new ResultCallback<List<Data_Withdrawals>>() {
            @Override
            public void onSuccess(List<Data_Withdrawals> model) {
                // Fewer than 16 items means no more pages. With 7 items, they are appended and
                // loadMoreEnd(true) hides the footer. With 16 items, loadMoreComplete runs and the
                // list can ask again.
                if (model.size()<16){
                    adapter.addData(model);
                    adapter.loadMoreEnd(true);
                }else {
                    adapter.addData(model);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Puts page back so the next attempt retries it: if page 4 fails, page becomes 3
                // and the retry asks for 4.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Withdrawals, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), CashDetailsActivity.class);
        // withdrawals_id is passed under the key withdrawalsId.
        intent.putExtra("withdrawalsId", adapter.getItem(position).getWithdrawals_id());
        startActivity(intent);
    }

    /**
     * Registers the request in the inherited subscription field. It forwards onNext data to
     * onSuccess and errors to onFailure; nothing happens on completion.
     */
    private void fetchWithdrawals(int pageNum, final ResultCallback<List<Data_Withdrawals>> callback){
        subscription.add(ApiManager.getInstance().getWithdrawals(pageNum, new ApiSubscriber(){
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The callback runs first, then ErrorHandler handles the exception.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // Unchecked cast: onNext must deliver a List of Data_Withdrawals.
                deliverResult((List<Data_Withdrawals>) o);
            }

            public void deliverResult(List<Data_Withdrawals> data) {
                callback.onSuccess(data);
            }


        }));
    }

}
