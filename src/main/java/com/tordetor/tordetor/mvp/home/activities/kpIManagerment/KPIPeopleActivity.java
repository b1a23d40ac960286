/*
 * Shows a paged, pull-to-refresh list of KPI assessment people filtered by the status, types and
 * gId extras, and opens another screen when a row is tapped. onRefresh and onLoadMoreRequested
 * both go through requestList, which sends the shared pageIndex with the filters and hands the
 * server list to a ResultCallback. Refresh resets to page 1 and replaces the rows. Load-more
 * increments the page and appends, and rolls the page back on failure. Each of the two switches
 * the other off until its own request finishes.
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
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeople;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.KpiPeopleAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.List;

public class KPIPeopleActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Data_KPIPeople>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    private KpiPeopleAdapter adapter;
    /**
     * Sent with every request and also picks the row-click target in onItemClick.
     */
    private int status;
    private String types;
    private String gId;
    /**
     * One-based page number shared by refresh and load-more; requestList reads it when it is
     * called.
     */
    private int pageIndex = 1;

    /**
     * Extra keys must match initData; a missing status becomes 0 there, which matches no case in
     * onItemClick.
     */
    public static void start(Activity activity, String types, String gId,int status) {
        Intent intent = new Intent(activity, KPIPeopleActivity.class);
        intent.putExtra("types", types);
        intent.putExtra("gId", gId);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("KPI考核人员");
        tvRightTitlebar2.setVisibility(View.GONE);

        Intent intent = getIntent();
        types = intent.getStringExtra("types");
        gId = intent.getStringExtra("gId");
        status = intent.getIntExtra("status",0);


        initRecyclerView();
        // setRefreshing(true) only shows the spinner and does not notify the listener, so
        // onRefresh is called directly to load the first page.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initRecyclerView() {
        adapter = new KpiPeopleAdapter(this);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        ry.setAdapter(adapter);
        // Binding to ry lets the adapter call onLoadMoreRequested as the end of the list is
        // reached.
        adapter.setOnLoadMoreListener(this,ry);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_people;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        // Reset before requesting because requestList reads pageIndex; load-more stays off until
        // the first page arrives so a later-page request cannot overlap it.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        requestList(new ResultCallback<List<Data_KPIPeople>>() {
            @Override
            public void onSuccess(List<Data_KPIPeople> people) {
                // An empty first page clears the old rows and shows the empty layout.
                if (people.size() == 0) {
                    adapter.setNewData(people);
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }
                else {
                    adapter.setNewData(people);
                }

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                // On failure the old rows are replaced with an empty list so the error layout
                // shows in their place.
                adapter.setNewData(new ArrayList<Data_KPIPeople>());
                adapter.setEmptyView(R.layout.layout_error_view);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled during load-more so a refresh cannot reset pageIndex while
        // this page is pending.
        swipeLayout.setEnabled(false);
        pageIndex++;
        requestList(new ResultCallback<List<Data_KPIPeople>>() {
            @Override
            public void onSuccess(List<Data_KPIPeople> list) {

                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);

                // A page with fewer than 16 rows is taken as the last one: e.g. 10 rows are
                // appended and loadMoreEnd stops further requests, while 16 or more rows are
                // appended and loadMoreComplete keeps paging open.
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
     * Each request sends status, types, gId and the current pageIndex; on error the exception
     * message goes to onFailure before ErrorHandler runs.
     */
    private void requestList(final ResultCallback<List<Data_KPIPeople>> callback) {

        subscription.add(ApiManager.getInstance().getKpiPeople(status,types,gId,pageIndex, new ApiSubscriber() {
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
                // onNext expects a List of Data_KPIPeople; any other result type throws
                // ClassCastException here.
                List<Data_KPIPeople> list = (List<Data_KPIPeople>) result;
                deliverList(list);
            }

            private void deliverList(List<Data_KPIPeople> list){
                callback.onSuccess(list);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_KPIPeople, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_KPIPeople item = adapter.getItem(position);
        // Status 1 and 2 both open KPICheckDetailActivity with the row's query id, year and month
        // plus two zero arguments, status 3 opens PersonKPIHistoryAcitivty, and any other status
        // does nothing.
        switch (status) {
            case 1:
                KPICheckDetailActivity.start(this,item.getQuery_id(),
                        item.getYears(),item.getMonth(),
                        0,0);
                break;
            case 2:

                KPICheckDetailActivity.start(this,item.getQuery_id(),
                        item.getYears(),item.getMonth(),
                        0,0);
                break;
            case 3:
                PersonKPIHistoryAcitivty.start(this,0,item.getQuery_id());
                break;
        }

    }
}
