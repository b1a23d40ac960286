/*
 * Shows a paged list of evaluations for the queryId given to newInstance. Pull-to-refresh reloads
 * page 1 and reaching the end of the list appends the next page. onRefresh and onLoadMoreRequested
 * both fetch through loadEvaluations, which adds an API request to the inherited subscription
 * holder and turns the response into a ResultCallback success or failure. The two paths share
 * pageIndex and lock each other out: a refresh turns load-more off until it returns, and a
 * load-more turns the swipe gesture off until it returns. Every successful response also rewrites
 * tab 1 of the host AllEvaluationActivity with a count.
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

public class BoloEvaluationFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private EvaluationQuickAdapter adapter;
    /**
     * Last page requested. A refresh resets it to 1, and load-more raises it before sending, then
     * lowers it again if the request fails.
     */
    private int pageIndex = 1;
    /**
     * errorView and emptyView are created once in initView and given to the adapter as its empty
     * view: errorView after a failed refresh, emptyView after a refresh with no rows. Tapping
     * either one reloads page 1.
     */
    private View errorView;
    private View emptyView;
    private String queryId = "";

    public static BoloEvaluationFragment newInstance(String queryId) {
        BoloEvaluationFragment fragment = new BoloEvaluationFragment();

        Bundle bundle = new Bundle();
        bundle.putString("queryId", queryId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected void initData(Bundle bundle) {
        // The fragment must be created through newInstance, because getArguments() is null
        // otherwise. queryId has to be set before the first loadEvaluations call, which sends it.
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

        // Inflating against the RecyclerView's parent with attachToRoot false gives the view
        // layout params from that parent without adding it there.
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);

        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });

        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFirstPage();
            }
        });
        // The adapter must exist before loadFirstPage, because onRefresh uses it at once.
        setupAdapter();
        loadFirstPage();
    }

    private void loadFirstPage() {
        // The spinner is turned on by hand, because calling onRefresh directly does not go through
        // the SwipeRefreshLayout gesture.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void setupAdapter() {
        adapter = new EvaluationQuickAdapter(new ArrayList<EvaluationDetails>());
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Blocks scroll-triggered loading while page 1 is in flight, so a load-more cannot raise
        // pageIndex against data that is about to be replaced. Both callbacks turn it back on.
        adapter.setEnableLoadMore(false);

        this.loadEvaluations(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailsList) {
                if (evaluationDetailsList.size() == 0){
                    adapter.setNewData(evaluationDetailsList);
                    adapter.setEmptyView(emptyView);
                }else {
                    adapter.setNewData(evaluationDetailsList);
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
        // Turns off pull-to-refresh during the fetch, so a refresh cannot reset pageIndex to 1
        // while this request still expects to append.
        swipeLayout.setEnabled(false);
        pageIndex++;

        this.loadEvaluations(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailsList) {
                // A page of fewer than 16 rows is treated as the last one. For example, 10 rows
                // are appended and loadMoreEnd(true) stops further requests and hides the footer.
                // Exactly 16 rows are appended and leave load-more open.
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
                // Undoes the increment so that a retry asks for the same page: a failed page 3
                // leaves pageIndex at 2, and the next request is page 3 again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    private void loadEvaluations(int page, final ResultCallback<List<EvaluationDetails>> callback) {
        // onNext unwraps the response, and onError reports the message through the same callback
        // before handing the throwable to ErrorHandler.
        subscription.add(ApiManager.getInstance().getEvaluationDetailByQuery(queryId, page, new ApiSubscriber() {

            @Override
            public void onNext(Object o) {
                // The cast assumes that each emitted item is an EvaluationDetail_includenum.
                showDetail((EvaluationDetail_includenum)o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            // Passes getEvaluateArr to the caller, then sets tab 1 of the host to its label
            // followed by getMateEvaluateNums in parentheses. The cast requires the fragment to be
            // hosted by an AllEvaluationActivity.
            public void showDetail(EvaluationDetail_includenum detail) {
                callback.onSuccess(detail.getEvaluateArr());
                ((AllEvaluationActivity) getActivity()).setTabTitle("伯乐评价(" + detail.getMateEvaluateNums() + ")", 1);
            }
        }));
    }
}
