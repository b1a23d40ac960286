/*
 * Lists colleague evaluations for one queryId and enterpId pair, with pull-to-refresh and paged
 * loading. start() puts both ids in the intent; initData reads them, wires up the RecyclerView,
 * adapter and swipe layout, and calls onRefresh for the first page. onRefresh and
 * onLoadMoreRequested both fetch through loadEvaluations, which calls the API and reports to a
 * ResultCallback. The two are kept from overlapping: load-more is off during a refresh, and the
 * swipe gesture is off during a load-more.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.Data.RequestData.MatePjDataBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.EvaluationAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

/**
 * 同事评价记录
 */

public class RecordTheEvaluationActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView ry;
    //适配器
    private EvaluationAdapter adapter;
    //初始化页码
    private int pageIndex = 1;

    private String queryId;
    private String enterpId;
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("同事评价");
        tvRightTitlebar2.setVisibility(View.GONE);

        // Both ids come from the extras that start() sets and are sent with every page request.
        queryId = getIntent().getStringExtra("queryId");
        enterpId = getIntent().getStringExtra("enterpId");

        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        adapter = new EvaluationAdapter();
        // The adapter calls onLoadMoreRequested when ry is scrolled to the end of the list.
        adapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(adapter);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        // The first page loads without any pull gesture.
        onRefresh();
    }

    /**
     * Builds the intent with both ids so callers don't have to repeat the extra keys.
     */
    public static void start(Context context, String queryId, String enterpId) {
        Intent starter = new Intent(context, RecordTheEvaluationActivity.class);
        starter.putExtra("queryId", queryId);
        starter.putExtra("enterpId", enterpId);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_evaluation;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Every request is added to subscription. Errors go through ErrorHandler and then reach the
     * callback as onFailure with an empty message. Each onNext value is cast to a list of
     * MatePjDataBean before it is delivered.
     */
    private void loadEvaluations(final int page, final ResultCallback<List<MatePjDataBean>> callback){
        subscription.add(ApiManager.getInstance().getMatePjData(queryId, enterpId, page, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                callback.onFailure("");
            }

            public void deliverList(List<MatePjDataBean> object) {
                callback.onSuccess(object);
            }

            @Override
            public void onNext(Object o) {
                deliverList((List<MatePjDataBean>) o);
            }
        }));
    }
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off while page 1 loads, so a scroll can't request page 2 against old
        // rows.
        adapter.setEnableLoadMore(false);
        loadEvaluations(pageIndex, new ResultCallback<List<MatePjDataBean>>() {
            @Override
            public void onSuccess(List<MatePjDataBean> result) {
                // An empty first page clears the list and shows layout_empty_view.
                if(result.size() == 0){
                    adapter.setNewData(result);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }else {
                    adapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String error) {
                // On failure the rows are kept, and layout_error_view becomes the view the adapter
                // shows when the list is empty.
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Refresh is off until this page finishes, so a pull can't reset pageIndex in the middle
        // of a load.
        swipeLayout.setEnabled(false);
        pageIndex++;
        loadEvaluations(pageIndex, new ResultCallback<List<MatePjDataBean>>() {
            @Override
            public void onSuccess(List<MatePjDataBean> result) {
                // Fewer than 16 rows counts as the last page: 10 rows end paging, while 16 rows
                // allow another request.
                if (result.size() < 16) {
                    adapter.addData(result);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(result);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String error) {
                // Undoing the increment makes the retry ask for the same page: if page 3 fails,
                // pageIndex goes back to 2, and the next attempt requests 3 again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }
}
