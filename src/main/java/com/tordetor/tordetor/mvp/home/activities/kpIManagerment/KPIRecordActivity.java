/*
 * Lists the per-item score records for one queryId, years and month taken from the intent, with
 * pull-to-refresh and paging, and opens KPIRecordDetailActivity for a tapped row. onRefresh and
 * onLoadMoreRequested both call requestList with pageIndex. Refresh replaces the rows starting
 * again from page 1, while load-more appends and treats a short page as the end. Tapping a row
 * sets its is_read value to 2 locally before opening the detail screen, which receives the
 * previous value along with the list id, the is_oneself flag and the name extra.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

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
import com.tordetor.tordetor.Data.RequestData.Data_KPIRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.KpiRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class KPIRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_KPIRecord>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout) SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv) RecyclerView ry;
    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;

    private KpiRecordAdapter adapter;
    private int pageIndex = 1;
    private String queryId;
    private String years;
    private String month;
    /**
     * Not sent with any request; it is only forwarded to the detail screen.
     */
    private String name;

    /**
     * Argument order is month before years; the extra keys must match the ones initData reads.
     */
    public static void start(Activity activity, String queryId, String month, String years, String name) {
        Intent intent = new Intent(activity, KPIRecordActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("month", month);
        intent.putExtra("years", years);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("每项分值情况");
        tvRightTitlebar2.setVisibility(View.GONE);
        queryId = getIntent().getStringExtra("queryId");
        month = getIntent().getStringExtra("month");
        years = getIntent().getStringExtra("years");
        name = getIntent().getStringExtra("name");
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        adapter = new KpiRecordAdapter();
        adapter.setOnItemClickListener(this);
        ry.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, ry);

        // setRefreshing(true) does not notify the listener, so the first page is requested by
        // calling onRefresh directly.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_record;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Reset before requesting because requestList is given pageIndex; load-more stays off
        // until this page returns.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        requestList(pageIndex, new ResultCallback<List<Data_KPIRecord>>() {
            @Override
            public void onSuccess(List<Data_KPIRecord> records) {
                // An empty first page clears the old rows and shows the empty layout.
                if (records.size() == 0) {
                    adapter.setNewData(records);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }
                else {
                    adapter.setNewData(records);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // Sets the error layout as the empty view, which the adapter shows while it holds
                // no rows.
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is off during load-more so a refresh cannot reset pageIndex while this
        // page is pending.
        swipeLayout.setEnabled(false);
        pageIndex++;
        requestList(pageIndex, new ResultCallback<List<Data_KPIRecord>>() {
            @Override
            public void onSuccess(List<Data_KPIRecord> list) {
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);

                // Fewer than 16 rows marks the last page: e.g. 7 rows are appended and loadMoreEnd
                // stops paging, while 16 or more rows are appended and loadMoreComplete allows the
                // next request.
                if (list.size() < 16) {
                    // finish
                    adapter.addData(list);
                    adapter.loadMoreEnd(true);
                }
                else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }

                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String msg) {
                // Undo the increment so a retry asks for the same page again.
                pageIndex--;
                adapter.loadMoreFail();
                swipeLayout.setEnabled(true);
            }
        });
    }

    /**
     * Both callers pass pageIndex as page; the request also sends queryId, years and month.
     */
    private void requestList(int page, final ResultCallback<List<Data_KPIRecord>> callback) {

        subscription.add(ApiManager.getInstance().getKpiRecord(queryId, years,
                month, page, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object result) {
                // onNext expects a List of Data_KPIRecord; any other result type throws
                // ClassCastException here.
                List<Data_KPIRecord> list = (List<Data_KPIRecord>) result;
                deliverList(list);
            }

            private void deliverList(List<Data_KPIRecord> list) {
                callback.onSuccess(list);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_KPIRecord, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_KPIRecord item = adapter.getItem(position);
        // Read the value before overwriting it so the detail screen gets the state the row had
        // when tapped; e.g. a row holding 1 is changed to 2 here, but 1 is what is passed on.
        int readStatus = item.getIs_read();
        item.setIs_read(2);
        // update item view
        adapter.notifyDataSetChanged();

        KPIRecordDetailActivity.start(this, item.getList_id(),
                readStatus, item.is_oneself(), name);
    }
}
