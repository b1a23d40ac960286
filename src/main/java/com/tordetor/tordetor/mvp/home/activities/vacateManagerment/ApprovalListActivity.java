/*
 * Shows the user's approval items as a paged list that reloads page 1 on every resume and on every
 * pull-to-refresh, and appends further pages when the adapter asks for more. Both paths go through
 * loadApprovals, which wraps the ApiManager request and reports to a ResultCallback. Refresh and
 * load-more share pageIndex and loadGeneration: a refresh resets the page and bumps the
 * generation, so a load-more reply that started before it is thrown away. Tapping a row opens
 * ApprovaDetailActivity for that item.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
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
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Approve;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ApprovalAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class ApprovalListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_Approve>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;

    private ApprovalAdapter adapter;
    private int operationType;
    private int pageIndex = 1;
    /**
     * Incremented by each refresh. A load-more callback compares it with the value it captured
     * when its request started, to tell whether its page still belongs to the list on screen.
     */
    private int loadGeneration;

    public static void start(Activity context, int operationType) {
        Intent starter = new Intent(context, ApprovalListActivity.class);
        starter.putExtra("operationType", operationType);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("我的审批");
        tvRightTitlebar2.setVisibility(View.GONE);
        operationType = getIntent().getIntExtra("operationType", 1);


        initAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is created if needed but dismissed rather than shown, so the refresh below
        // runs without it. Because onRefresh runs on every resume, coming back from the detail
        // screen fetches page 1 again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.dismiss();
        onRefresh();
    }

    private void initAdapter() {
        adapter = new ApprovalAdapter();
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_approvallist;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * The pageIndex parameter shadows the field. onNext casts the reply to a list and passes it to
     * onSuccess, while onError runs ErrorHandler and then onFailure with the exception message;
     * both paths dismiss loadingDialog if it exists. The request is added to the inherited
     * subscription.
     */
    private void loadApprovals(int pageIndex, ResultCallback<List<Data_Approve>> callback) {
        subscription.add(ApiManager.getInstance().getApproveList(operationType, pageIndex, new rx.Observer() {
            @Override
            public void onNext(Object o) {
                onResult((List) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }

            public void onResult(List<Data_Approve> list) {
                callback.onSuccess(list);
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            }
        }));
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while the page loads, and every outcome below turns it back
        // on.
        swipeLayout.setEnabled(false);
        pageIndex ++;
        final int generation = loadGeneration;
        loadApprovals(pageIndex, new ResultCallback<List<Data_Approve>>() {
            @Override
            public void onSuccess(List<Data_Approve> list) {
                // A stale page is one whose request started before the latest onRefresh, which has
                // already reset pageIndex and reloaded page 1. Its items are dropped and only the
                // swipe gesture is restored.
                if (generation != loadGeneration) {
                    swipeLayout.setEnabled(true);
                    return;
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                // A reply with fewer than 16 items is taken as the last page. For example, 10
                // items end loading more, while exactly 16 mark this load complete and allow a
                // request for the next page.
                if (list.size() < 16) {
                    adapter.addData(list);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                // A stale failure does not decrement, because onRefresh has already set pageIndex
                // back to 1.
                if (generation != loadGeneration) {
                    swipeLayout.setEnabled(true);
                    return;
                }
                // This undoes the increment so a retry asks for the same page: if page 3 fails,
                // pageIndex returns to 2 and the next request raises it to 3 again.
                pageIndex --;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadGeneration++;
        // Load-more stays off until page 1 answers, so no next page is fetched against the old
        // list. Both outcomes turn it back on.
        adapter.setEnableLoadMore(false);

        loadApprovals(pageIndex, new ResultCallback<List<Data_Approve>>() {

            @Override
            public void onSuccess(List<Data_Approve> list) {
                if (list.size() == 0) {
                    adapter.setNewData(list);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Approve, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_Approve data = adapter.getItem(position);
        // subject_id becomes a String by concatenation with an empty string; ttypes and is_read
        // are passed on as read from the row.
        ApprovaDetailActivity.start(this, data.getTtypes(), data.getIs_read(), "" + data.getSubject_id());
    }

}
