/*
 * Lists the evaluations of one position page by page, with pull-to-refresh for the first page and
 * load-more for later ones. newInstance stores the position ID in the arguments and initData reads
 * it back. initView then builds the list, the empty view and the error view, and starts the first
 * refresh. Both paths fetch through loadComments, which also writes the total count into the title
 * of the host PostCommentsActivity. pageIndex is shared state: refresh resets it to 1, load-more
 * advances it and steps it back again on failure.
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
import com.tordetor.tordetor.mvp.home.activities.PostCommentsActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class PostCommentsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private EvaluationQuickAdapter adapter;
    /**
     * One-based page number for the next request; only the page that was last loaded successfully
     * is kept here.
     */
    private int pageIndex = 1;

    private String positionId = "";

    private View errorView;
    private View emptyView;

    /**
     * Creating the fragment through this factory is required, since initData calls getArguments()
     * without a null check.
     */
    public static PostCommentsFragment newInstance(String positionId) {
        PostCommentsFragment fragment = new PostCommentsFragment();
        Bundle args = new Bundle();
        args.putString("posi_id", positionId);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        positionId = getArguments().getString("posi_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    protected void initView(Bundle view) {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(getContext()));

        // Both the empty view and the error view are inflated against the list's parent without
        // being attached; the adapter only shows them when setEmptyView is called.
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        // Tapping the error view retries from the first page.
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        initAdapter();
        // The loading layout stands in as the empty view until the first response replaces it with
        // the data, emptyView or errorView.
        adapter.setEmptyView(R.layout.loading_view, (ViewGroup) ry.getParent());
        onRefresh();
    }

    private void initAdapter() {
        adapter = new EvaluationQuickAdapter(new ArrayList<EvaluationDetails>());
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);

    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off during a refresh so that a scroll cannot request page 2 while page 1
        // is still reloading; both callbacks turn it back on.
        adapter.setEnableLoadMore(false);
        loadComments(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailses) {
                // An empty first page clears the old rows and shows emptyView.
                if (evaluationDetailses.size() == 0) {
                    adapter.setNewData(evaluationDetailses);
                    adapter.setEmptyView(emptyView);
                } else {
                    // The first page is never checked against the page size, so load-more stays
                    // enabled even when it returns only a few rows.
                    adapter.setNewData(evaluationDetailses);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String error) {
                adapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a later page loads, so a refresh cannot reset
        // pageIndex in the middle of a request.
        swipeLayout.setEnabled(false);
        pageIndex++;
        loadComments(pageIndex, new ResultCallback<List<EvaluationDetails>>() {
            @Override
            public void onSuccess(List<EvaluationDetails> evaluationDetailses) {
                // Fewer than 16 rows marks the last page: e.g. 10 rows on page 3 are appended and
                // loadMoreEnd(true) stops further requests. Exactly 16 rows lets the next scroll
                // ask for page 4.
                if (evaluationDetailses.size() < 16) {
                    adapter.addData(evaluationDetailses);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(evaluationDetailses);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String error) {
                // Stepping back means the retry fetches the same page again rather than skipping
                // it.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    private void loadComments(int index, final ResultCallback<List<EvaluationDetails>> callback) {
        subscription.add(ApiManager.getInstance().getPositionEvaluationDetail(positionId, index, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure callback runs before ErrorHandler, so the list state is updated
                // first.
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // onNext casts the response to EvaluationDetail_includenum; a different type would
                // throw ClassCastException.
                handleDetail((EvaluationDetail_includenum) o);
            }

            public void handleDetail(EvaluationDetail_includenum evaluationDetail) {
                // The host must be a PostCommentsActivity, otherwise this cast throws; the title
                // count comes from the response, not from the number of rows loaded.
                callback.onSuccess(evaluationDetail.getEvaluateArr());
                ((PostCommentsActivity) getActivity()).setTitleText("全部评论(" + evaluationDetail.getMateEvaluateNums() + ")");
            }
        }));
    }
}
