/*
 * Shows a paged list of transactions with pull-to-refresh and load-more, and opens a details
 * screen for a tapped row. initView sets up the list and two placeholder views that both retry on
 * tap, creates the adapter and starts the first load. onRefresh reloads page 1 and replaces the
 * rows, while onLoadMoreRequested appends the next page. Both go through fetchTransactions, which
 * turns the API subscriber's onNext and onError into a ResultCallback. Refresh resets the shared
 * page field, load-more bumps it and a failed load-more rolls it back; while one path runs, it
 * disables the other.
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
import com.tordetor.tordetor.Data.RequestData.Data_Transacation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.TransactionAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.TransactionDetailsActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class TransactionDetailsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_Transacation>, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private TransactionAdapter adapter;

    private View emptyView;
    private View errorView;

    /**
     * Number of the last page requested, starting at 1.
     */
    private int page=1;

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
        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it later through setEmptyView.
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
        // The adapter must exist before autoRefresh, because onRefresh calls it straight away.
        initAdapter();
        autoRefresh();
    }

    /**
     * setRefreshing(true) only shows the spinner without calling the listener, so onRefresh is
     * called by hand.
     */
    private void autoRefresh(){
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter(){
        adapter= new TransactionAdapter();
        adapter.setOnLoadMoreListener(this,ry);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onRefresh() {
        page=1;
        // Load-more stays off while page 1 loads, so an append cannot land on rows that are about
        // to be replaced.
        adapter.setEnableLoadMore(false);
        fetchTransactions(page, new ResultCallback<List<Data_Transacation>>() {
            @Override
            public void onSuccess(List<Data_Transacation> model) {
                // An empty first page clears the old rows and shows the empty view.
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
                // Rows from an earlier load stay in place; only the empty-state view becomes the
                // error view.
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // A pull-to-refresh during load-more would reset page under the pending request, so the
        // gesture stays off until the request ends.
        swipeLayout.setEnabled(false);
        page++;
        fetchTransactions(page, new ResultCallback<List<Data_Transacation>>() {
            @Override
            public void onSuccess(List<Data_Transacation> model) {
                // A page shorter than 16 rows is taken as the last one. With 10 rows, they are
                // appended and the footer ends and hides. With exactly 16, more loading stays
                // possible.
                if (model.size()<16){//load end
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
                // Undo the increment so the retry asks for the same page: a failed page 3 sets
                // page back to 2, and the next request asks for 3 again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Transacation, ? extends BaseViewHolder> adapter, View view, int position) {
        Intent intent = new Intent(getActivity(), TransactionDetailsActivity.class);
        // The details screen gets the row's capital_id under the key capitalId.
        intent.putExtra("capitalId", adapter.getItem(position).getCapital_id());
        startActivity(intent);
    }

    /**
     * The request is added to the inherited subscription field. callback hears the result from
     * onNext or onError; onCompleted does nothing.
     */
    private void fetchTransactions(int pageNum, final ResultCallback<List<Data_Transacation>>callback){
        subscription.add(ApiManager.getInstance().getTransactions(pageNum, new ApiSubscriber(){
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The callback sees the failure before ErrorHandler gets the exception.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // onNext is taken to carry the whole page as a list of Data_Transacation.
                deliverResult((List<Data_Transacation>) o);
            }

            public void deliverResult(List<Data_Transacation> data) {
                callback.onSuccess(data);
            }
        }));

    }

}
