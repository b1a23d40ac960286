/*
 * Shows a paged list of evaluations for the queryId passed to newInstance, fetched through
 * ApiManager.getEvaluationDetail. Pull-to-refresh reloads page 1 and reaching the end appends the
 * next page. Both paths call loadEvaluations, share pageIndex, and each disables the other while
 * its request runs. An empty or failed first page gives the adapter a layout id instead of a
 * prepared view. Every successful response also retitles tab 0 of the host AllEvaluationActivity
 * with the count from the response.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetail_includenum;
import com.tordetor.tordetor.Data.RequestData.EvaluationDetails;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.EvaluationQuickAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.AllEvaluationActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class ColleagueEvaluationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<EvaluationDetails>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Last page requested. Refresh resets it to 1, load-more raises it before sending, and a
     * failed load-more lowers it again.
     */
    private int pageIndex = 1;
    private String queryId = "";

    private EvaluationQuickAdapter adapter;


    public static ColleagueEvaluationFragment newInstance(String queryId) {
        ColleagueEvaluationFragment fragment = new ColleagueEvaluationFragment();

        Bundle bundle = new Bundle();
        bundle.putString("queryId", queryId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The fragment must be created through newInstance, because getArguments() is null
        // otherwise. loadEvaluations sends queryId, so it has to be set before the first load.
        queryId = getArguments().getString("queryId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview_new;
    }

    @Override
    protected void initView(Bundle bundle) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(getContext()));

        // setupAdapter has to run before loadFirstPage, because onRefresh uses the adapter at
        // once.
        setupAdapter();
        loadFirstPage();
    }


    private void loadFirstPage() {
        // The spinner is turned on by hand, because calling onRefresh directly does not go through
        // the swipe gesture.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        adapter = new EvaluationQuickAdapter(new ArrayList<EvaluationDetails>());
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Stops scroll-triggered loading while page 1 is in flight, so pageIndex cannot be raised
        // against data about to be replaced. Both callbacks re-enable it.
        adapter.setEnableLoadMore(false);

        this.loadEvaluations(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailsList) {
                if (evaluationDetailsList.size() == 0) {
                    adapter.setNewData(evaluationDetailsList);
                    // Passing a layout id lets the adapter inflate the view. This fragment
                    // attaches no click listener to it, so tapping the empty or error view does
                    // not reload.
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(evaluationDetailsList);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Turns off pull-to-refresh during the fetch, so a refresh cannot reset pageIndex while
        // this request appends.
        swipeLayout.setEnabled(false);
        pageIndex++;
        this.loadEvaluations(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailsList) {
                // Fewer than 16 rows marks the last page. For example, 7 rows are appended and
                // loadMoreEnd(true) stops further loading and hides the footer, while 16 rows
                // allow another request.
                if (evaluationDetailsList.size() < 16) {
                    adapter.addData(evaluationDetailsList);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(evaluationDetailsList);
                    adapter.loadMoreComplete();
                }

                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Rolls pageIndex back so that a retry fetches the same page: a failure on page 2
                // resets it to 1, and the next attempt requests 2 again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<EvaluationDetails, ? extends BaseViewHolder> adapter, View view, int position) {

    }

    private void loadEvaluations(int page, final ResultCallback<List<EvaluationDetails>> callback) {
        // The request is added to the subscription holder inherited from BaseFragment. onError
        // passes the message to the callback first, then to ErrorHandler.
        subscription.add(ApiManager.getInstance().getEvaluationDetail(queryId, page, new ApiSubscriber() {

            @Override
            public void onNext(Object o) {
                // The cast assumes that each emitted item is an EvaluationDetail_includenum.
                showDetail((EvaluationDetail_includenum) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            // Hands getEvaluateArr to the caller, then sets tab 0 to its label with
            // getMateEvaluateNums in parentheses. The cast requires an AllEvaluationActivity host.
            public void showDetail(EvaluationDetail_includenum detail) {
                callback.onSuccess(detail.getEvaluateArr());
                ((AllEvaluationActivity) getActivity()).setTabTitle("同事评价(" + detail.getMateEvaluateNums() + ")", 0);
            }
        }));
    }
}
