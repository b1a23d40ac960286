/*
 * Shows a paged list of leave applications for the queryId, type and status given to start, with
 * pull-to-refresh and load-more. onRefresh, which onResume also calls each time the screen comes
 * back, reloads page 1 and bumps loadGeneration. onLoadMoreRequested asks for the next page and
 * drops any reply whose generation no longer matches, so old pages are not appended after a
 * refresh. Both paths go through loadList, which wraps the ApiManager call and hands the list or
 * error message to a ResultCallback. Tapping a row opens LeaveDetailActivity for that leave.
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
import com.tordetor.tordetor.Data.RequestData.Data_LeaveApply;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.LeaveApplyAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class LeaveApplyListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_LeaveApply>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private String queryId;
    private LeaveApplyAdapter adapter;
    private int type;
    private int status;
    /**
     * Last page requested; it goes up before each load-more and back down if that request fails.
     */
    private int pageIndex = 1;
    /**
     * Counts refreshes; a load-more reply is used only if no refresh began after it was sent.
     */
    private int loadGeneration;

    public static void start(Activity activity, String queryId,int type,int status) {
        Intent intent = new Intent(activity, LeaveApplyListActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("type",type);
        intent.putExtra("status",status);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("申请记录");
        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        // Missing extras default to type 3 and status 0.
        type=intent.getIntExtra("type",3);
        status=intent.getIntExtra("status",0);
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
        // Shows the spinner before loading, since onRefresh does not turn it on itself.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        adapter = new LeaveApplyAdapter();
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_leaveappley;
    }

    @OnClick({R.id.iv_back_titlebar2})
    public void onClick() {
        finish();
    }

    /**
     * The pageIndex parameter hides the field of the same name. Errors are passed to ErrorHandler
     * and also to callback.onFailure, so callers only handle UI state.
     */
    private void loadList(int pageIndex, final ResultCallback<List<Data_LeaveApply>> callback) {
        subscription.add(ApiManager.getInstance().getLeaveApplies(pageIndex,
                queryId, type,status,new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply is cast to a raw List with no check on its elements.
                        handleList((List) o);
                    }

                    public void handleList(List<Data_LeaveApply> list) {
                        callback.onSuccess(list);
                    }
                }));
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is switched off while a page loads. Every outcome turns it back on,
        // including a dropped stale reply.
        swipeLayout.setEnabled(false);
        pageIndex++;
        final int generation = loadGeneration;
        loadList(pageIndex, new ResultCallback<List<Data_LeaveApply>>() {
            @Override
            public void onSuccess(List<Data_LeaveApply> list) {
                if (generation != loadGeneration) {
                    swipeLayout.setEnabled(true);
                    return;
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
                // A page of fewer than 16 rows is taken as the last one. For example, 10 rows on
                // page 3 are appended and load-more ends, while 16 rows leave it open.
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
            public void onFailure(String msg) {
                if (generation != loadGeneration) {
                    swipeLayout.setEnabled(true);
                    return;
                }
                // Undoing the increment makes the next load-more request the same page again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadGeneration++;
        adapter.setEnableLoadMore(false);
        // Refresh replies are not checked against loadGeneration, so the latest refresh to answer
        // wins.
        loadList(pageIndex, new ResultCallback<List<Data_LeaveApply>>() {
            @Override
            public void onSuccess(List<Data_LeaveApply> list) {
                // An empty first page clears the old rows and shows the empty view.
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
            public void onFailure(String msg) {
                // On failure the error view is set but the rows already shown are kept.
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_LeaveApply, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_LeaveApply bean=adapter.getItem(position);
        // leave_id is turned into a string by concatenation before being passed on.
        LeaveDetailActivity.start(this,bean.getTtypes(),""+bean.getLeave_id());
    }
}
