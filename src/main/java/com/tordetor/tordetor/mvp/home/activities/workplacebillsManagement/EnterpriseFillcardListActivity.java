/*
 * Shows pages of records fetched by getFillcardListByYear for the year and month picked in a
 * spinner, with pull-to-refresh and load-more. onRefresh resets pageIndex to 1 and replaces the
 * adapter data, while onLoadMoreRequested moves to the next page and appends. Both go through
 * requestFillcardList, which sends the token, year, month and page and reports to a
 * ResultCallback. A refresh turns load-more off until its reply arrives, and a load-more disables
 * the swipe layout until its own reply. Selecting a spinner entry, tapping the empty or error
 * view, and onResume all start a refresh; tapping a row opens MyBkApplayDetailActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.EnterpriseFillcardListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.MyBkApplayDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class EnterpriseFillcardListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemSelectedListener, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.spinner)
    Spinner spinner;
    /**
     * Filter sent with every request: strings parsed from the chosen spinner entry, or null for
     * the 时间 entry.
     */
    private String year;
    private String month;
    /**
     * Page number starting at 1: onRefresh sets it to 1, load-more adds one, and a failed
     * load-more subtracts it again so a retry asks for the same page.
     */
    private int pageIndex;
    private List<EnterpriseFillcardListInfo> fillcardList;
    private BaseQuickAdapter<EnterpriseFillcardListInfo, BaseViewHolder> fillcardAdapter;
    /**
     * Two possible empty views: emptyView after an empty first page and errorView after a failed
     * refresh; tapping either starts a refresh.
     */
    private View emptyView;
    private View errorView;
    private StringSpinnerAdapter monthSpinnerAdapter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tv_title.setText("补卡人员记录");
        initRecyclerView();
        // Inflated with rvList's parent for layout parameters but not attached; it appears only
        // after it is passed to setEmptyView.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) rvList.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                refreshData();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) rvList.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v ) {
                refreshData();
            }
        });
        //spinner
        int currentYear=Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so one is added to get the usual month number that is sent
        // to the server.
        int currentMonth=Calendar.getInstance().get(Calendar.MONTH)+1;
        year=currentYear+"";
        month=currentMonth+"";
        // Entries begin with three fixed months, then run month by month up to the current one
        // without zero padding, so month 6 reads as year-6; the last entry is always the current
        // month.
        List<String> mData = new ArrayList();
        mData.add("2017-10");
        mData.add("2017-11");
        mData.add("2017-12");
        // Each full year adds months 1 to 12, and the current year stops at currentMonth; if the
        // clock's year is earlier than 2018, the loop adds nothing.
        for (int currYear = 2018; currYear <= currentYear; currYear++) {
            if (currYear == currentYear) {
                for (int currMonth = 1; currMonth <= currentMonth; currMonth++) {
                    mData.add(currentYear + "-" + currMonth);
                }
            } else {
                for (int currMonth = 1; currMonth <= 12; currMonth++) {
                    mData.add(currYear + "-" + currMonth);
                }
            }
        }
        monthSpinnerAdapter = new StringSpinnerAdapter(mData);
        spinner.setAdapter(monthSpinnerAdapter);
        spinner.setOnItemSelectedListener(this);
        // Selecting the last entry triggers onItemSelected, so the first load uses the current
        // month.
        spinner.setSelection(mData.size()-1);
    }

    @OnClick(R.id.btn_back)
    public void onClick( View view ) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also refreshes each time the screen returns to the foreground, in addition to spinner
        // selections.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_fillcard_list;
    }

    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        // The list is created only once; the adapter uses it until setNewData swaps in a response
        // list.
        if (fillcardList == null) {
            fillcardList = new ArrayList<>();
        }
        rvList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        fillcardAdapter = new BaseQuickAdapter<EnterpriseFillcardListInfo, BaseViewHolder>(R.layout.layout_item_recycler_approval, fillcardList) {
            @Override
            protected void convert( BaseViewHolder helper, EnterpriseFillcardListInfo item ) {
                bindItem(helper, item);
            }

            protected void bindItem( BaseViewHolder helper, EnterpriseFillcardListInfo mItem ) {
                helper.setText(R.id.tv_name, mItem.getRealname());
                helper.setText(R.id.tv_time, mItem.getAddtime());
                helper.setText(R.id.tv_leaveType, mItem.getSigntypes());
                helper.setText(R.id.tv_statue, mItem.getStatus());
            }
        };
        rvList.setAdapter(fillcardAdapter);
        // Load-more fires as rvList scrolls near its end, and onLoadMoreRequested then fetches the
        // next page.
        fillcardAdapter.setOnLoadMoreListener(this, rvList);
        fillcardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EnterpriseFillcardListInfo>() {
            @Override
            public void onItemClick( BaseQuickAdapter<EnterpriseFillcardListInfo, ? extends BaseViewHolder> adapter, View view, int position ) {
                // Passes 3 and the tapped row's bk_id to the detail screen.
                MyBkApplayDetailActivity.start(EnterpriseFillcardListActivity.this, 3, adapter.getData().get(position).getBk_id());
            }
        });
    }
    //刷新
    private void refreshData() {
        // Shows the refresh indicator itself, because onRefresh is also called by the swipe
        // gesture, which shows the indicator on its own.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }
    /**
     * @SwipeRefreshLayout.OnRefreshListener  回调方法
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Load-more stays off while page 1 loads, so an append cannot mix with the reset; both
        // reply paths turn it back on.
        fillcardAdapter.setEnableLoadMore(false);
        requestFillcardList(new ResultCallback<List<EnterpriseFillcardListInfo>>() {
            @Override
            public void onSuccess( List<EnterpriseFillcardListInfo> data ) {
                if (data.size() == 0){
                    LogUtils.log("hhhhhh","LoggerUtilLoggerUtil");
                   fillcardAdapter.setNewData(data);
                    // An empty first page also sets emptyView as the adapter's empty view, so the
                    // blank list shows it.
                    fillcardAdapter.setEmptyView(emptyView);
                }else {
                    fillcardAdapter.setNewData(data);
                }
                fillcardAdapter.setNewData(data);
                swipeLayout.setRefreshing(false);
                fillcardAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure( String message ) {
                // A failed refresh keeps the current rows and sets errorView, which shows only
                // while the list has no rows.
                fillcardAdapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                fillcardAdapter.setEnableLoadMore(true);
            }
        });
    }


    /**
     * @BaseQuickAdapter.RequestLoadMoreListener  回调方法
     */
    @Override
    public void onLoadMoreRequested() {
        // Swipe refresh is off during an append, so it cannot reset pageIndex while this request
        // is running.
        swipeLayout.setEnabled(false);
        pageIndex++;
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        requestFillcardList(new ResultCallback<List<EnterpriseFillcardListInfo>>() {
            @Override
            public void onSuccess( List<EnterpriseFillcardListInfo> data ) {

                // A page with fewer than 16 rows counts as the last one: with 10 rows they are
                // appended and loadMoreEnd stops further requests, while 16 or more leaves
                // load-more open.
                if (data.size() < 16) {
                    fillcardAdapter.addData(data);
                    fillcardAdapter.loadMoreEnd(false);
                } else {
                    fillcardAdapter.addData(data);
                    fillcardAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure( String message ) {
                // The increment is undone so the retry offered after loadMoreFail asks for the
                // same page again.
                pageIndex--;
                fillcardAdapter.loadMoreFail();
                swipeLayout.setEnabled(true);

            }
        });
    }

    @Override
    public void onNothingSelected( AdapterView<?> parent ) {
    }

    @Override
    public void onItemSelected( AdapterView<?> parent, View view, int position, long id ) {
        // An entry is split on '-', so 2017-10 gives year 2017 and month 10; the entry 时间 sets
        // both to null.
        String date = (String) monthSpinnerAdapter.getItem(position);
        if (date.equals("时间")) {
            year = null;
            month = null;
        } else {
            String[] times = date.split("-");
            year = times[0];
            month = times[1];
        }
        refreshData();
    }

    /**
     * 获取补卡人员列表
     */
    private void requestFillcardList( final ResultCallback<List<EnterpriseFillcardListInfo>> callback ) {
        // Each call reads the current year, month and pageIndex fields, so callers must set them
        // first; errors go to the callback and then to ErrorHandler.
        subscription.add(ApiManager.getInstance().getFillcardListByYear(MyApplication.token, year, month, pageIndex, new ApiSubscriber() {
            @Override
            public void onNext( Object o ) {
                // onNext expects a list of EnterpriseFillcardListInfo; the cast is unchecked and
                // does not verify the elements.
                handleResult((List<EnterpriseFillcardListInfo>) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError( Throwable e ) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            public void handleResult( List<EnterpriseFillcardListInfo> enterpriseFillcardListInfos ) {
                callback.onSuccess(enterpriseFillcardListInfos);
            }
        }));
    }

    /**
     * This override and the ones after it only call the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {
        return super.onTouchEvent(event);
    }

    @Override
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }
}
