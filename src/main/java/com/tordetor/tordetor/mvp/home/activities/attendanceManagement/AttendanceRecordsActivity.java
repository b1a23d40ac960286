/*
 * Shows a paged list of attendance records for one query id and status, with pull-to-refresh and
 * load-more. Both paths go through loadRecords, which requests the current page and reports back
 * through a ResultCallback. onRefresh resets page to 1 and replaces the rows, while
 * onLoadMoreRequested advances page and appends. Each path turns the other off while its request
 * runs.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tordetor.tordetor.Data.RequestData.Data_RecordList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.AttendanceRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

/**
 * 考勤记录名单
 * 传入查询id，状态，标题
 */

public class AttendanceRecordsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private AttendanceRecordAdapter adapter;
    /**
     * Page number sent to the server, where 1 is the first page. It goes up before each load-more
     * request and back down if that request fails.
     */
    private int page = 1;
    /**
     * queryId and status are filter values for getRecordList, read once from the launch intent in
     * initData. status falls back to 0 when the extra is missing.
     */
    private String queryId = "";
    private int status;

    public static void start(Activity activity, String queryId, int status, String title) {
        Intent intent = new Intent(activity, AttendanceRecordsActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("status", status);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        queryId = getIntent().getStringExtra("queryId");
        status = getIntent().getIntExtra("status", 0);
        String title = getIntent().getStringExtra("title");
        tvCenterTitlebar2.setText(title);
        tvRightTitlebar2.setVisibility(View.GONE);

        setupRecyclerView();
        // The spinner is set by hand because the first load calls onRefresh directly rather than
        // through a pull.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }


    private void setupRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        adapter = new AttendanceRecordAdapter();
        // Registering with the RecyclerView lets the adapter call onLoadMoreRequested when the
        // list is scrolled to its end.
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attendace_records;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }


    /**
     * Sends the current value of page, so callers must set page first. Errors reach the callback
     * only as the exception's message.
     */
    private void loadRecords(final ResultCallback<List<Data_RecordList>> callback) {
        subscription.add(ApiManager.getInstance().getRecordList(queryId, status, page, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                handleRecords((List<Data_RecordList>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
            }

            public void handleRecords(List<Data_RecordList> records) {
                callback.onSuccess(records);
            }
        }));
    }

    @Override
    public void onRefresh() {
        // Load-more stays off until this refresh finishes, so a page request cannot append onto
        // rows that are about to be replaced.
        adapter.setEnableLoadMore(false);
        page = 1;
        loadRecords(new ResultCallback<List<Data_RecordList>>() {
            @Override
            public void onSuccess(List<Data_RecordList> data) {
                // An empty first page clears the old rows and shows the empty view.
                if (data.size() == 0) {
                    adapter.setNewData(data);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                } else {
                    adapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String info) {
                // On failure the existing rows stay; the empty layout appears only if the list has
                // no rows.
                adapter.setEmptyView(R.layout.layout_empty_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during the page request, so a refresh cannot reset page
        // while the request is running.
        swipeLayout.setEnabled(false);
        page++;
        loadRecords(new ResultCallback<List<Data_RecordList>>() {
            @Override
            public void onSuccess(List<Data_RecordList> data) {
                // A page with fewer than 16 rows is taken as the last one. Example: page 3 returns
                // 10 rows, so they are appended and load-more is ended; a page of 16 rows keeps
                // load-more open for page 4.
                if (data.size() < 16) {
                    adapter.addData(data);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(data);
                    adapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String info) {
                // Undoes the increment so a retry asks for the same page. Example: page goes from
                // 2 to 3, the request fails, page returns to 2, and the next attempt requests 3
                // again.
                page--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });

    }
}
