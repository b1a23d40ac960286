/*
 * Lists people's leave records for one month, with paging and a month spinner. initData seeds the
 * spinner with only the current month in yyyy-MM form and loads page 1. The first response carries
 * a start time, and buildMonthList then fills the spinner with every month from the current one
 * back to that start. Choosing a month resets to page 1 and reloads, and scrolling to the end asks
 * for the next page. loadGeneration counts first-page loads, so a load-more reply that arrives
 * after a reload is dropped. Tapping a row opens LeaveApplyListActivity for that person's query
 * id.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LeaveStaff_People;
import com.tordetor.tordetor.Data.RequestData.Data_MonthLeaveRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.LeaveMonthPeopleAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.dialog.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LookMonthLeaveRecordActivity extends BaseActivity implements AdapterView.OnItemSelectedListener,
        BaseQuickAdapter.OnItemClickListener<Data_LeaveStaff_People>, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    private LeaveMonthPeopleAdapter recordAdapter;
    private StringSpinnerAdapter monthAdapter;
    /**
     * Formats in the device's default time zone, with a four-digit year and a zero-padded
     * two-digit month.
     */
    private SimpleDateFormat monthFormat = new SimpleDateFormat("yyyy-MM");
    /**
     * Used only to work out the current month at start-up.
     */
    private long timeMillis;
    private String selectedMonth;
    /**
     * Milliseconds, converted from the server's seconds in handleRecord.
     */
    private long startTime;
    /**
     * One-based number of the last page requested; loadRecords sends whatever value it holds at
     * call time.
     */
    private int page = 1;
    /**
     * Raised on every first-page load so that load-more callbacks from before the reload can
     * recognise they are stale.
     */
    private int loadGeneration;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LookMonthLeaveRecordActivity.class);
        activity.startActivity(intent);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("请假记录");
        tvRightTitlebar2.setVisibility(View.GONE);
        ry.setLayoutManager(new LinearLayoutManager(this));
        ry.setHasFixedSize(true);
        recordAdapter = new LeaveMonthPeopleAdapter(this);
        ry.setAdapter(recordAdapter);
        timeMillis = System.currentTimeMillis();
        selectedMonth = monthFormat.format(new Date(timeMillis));
        List<String> months = new ArrayList<>();
        months.add(selectedMonth);
        monthAdapter = new StringSpinnerAdapter(months);
        spinner.setAdapter(monthAdapter);
        spinner.setOnItemSelectedListener(this);
        recordAdapter.setOnLoadMoreListener(this, ry);
        recordAdapter.setOnItemClickListener(this);
        loadFirstPage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lookmonth_leave_record;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Reads selectedMonth and page at call time and hands the record list to callback, or the
     * error message on failure.
     */
    private void loadRecords(final ResultCallback<List<Data_LeaveStaff_People>> callback) {
        subscription.add(ApiManager.getInstance().getMonthLeaveRecord(selectedMonth, page,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        handleRecord((Data_MonthLeaveRecord) o);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback runs before ErrorHandler, so the adapter state is updated
                        // even if the handler throws.
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }

                    void handleRecord(Data_MonthLeaveRecord data) {
                        // A one-entry spinner means the month list has not been built yet. If the
                        // start month is the current month the list stays at one entry, so this
                        // runs again on every response.
                        if (monthAdapter.getCount() == 1) {
                            // Seconds to milliseconds, for example an s_time of 60 becomes 60000.
                            startTime = data.getS_time() * 1000L;
                            buildMonthList();
                        }
                        callback.onSuccess(data.getData());
                    }
                }));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // getItem returns Object, so it is cast back to the month string.
        selectedMonth = (String) monthAdapter.getItem(position);
        loadFirstPage();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void loadFirstPage() {
        // Resetting the page and bumping the generation together makes any pending load-more reply
        // drop itself; this first-page callback is not itself generation-checked.
        page = 1;
        loadGeneration++;
        showLoading();
        loadRecords(new ResultCallback<List<Data_LeaveStaff_People>>() {
            @Override
            public void onSuccess(List<Data_LeaveStaff_People> data) {
                hideLoading();
                // The empty layout is attached only for an empty result, and setNewData then
                // replaces the whole list.
                if (data.isEmpty())
                    recordAdapter.setEmptyView(R.layout.layout_empty_view);
                recordAdapter.setNewData(data);
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                recordAdapter.setEmptyView(R.layout.layout_error_view);
            }
        });
    }

    private void buildMonthList() {
        // Repeats the caller's check so the list is never rebuilt once it has more than one entry.
        if (monthAdapter.getCount() != 1) return;
        String startMonth = monthFormat.format(new Date(startTime));
        // At this point selectedMonth still holds the current month, because the spinner had only
        // that entry.
        String[] parts = selectedMonth.split("-");
        String[] startParts = startMonth.split("-");
        int year = Integer.valueOf(parts[0]);
        int month = Integer.valueOf(parts[1]);
        int startYear = Integer.valueOf(startParts[0]);
        int startM = Integer.valueOf(startParts[1]);
        List<String> months = new ArrayList<>();
        // Entries are built from ints, so months are not zero-padded, unlike the yyyy-MM seed;
        // month 3 of year Y appears as "Y-3".
        months.add(year + "-" + month);
        // walk back month by month until the start month is reached
        while (month != startM || startYear != year) {
            if (month - 1 == 0) {
                year--;
                month = 12;
            } else {
                month -= 1;
            }
            months.add(year + "-" + month);
        }
        monthAdapter.replaceItems(months);
    }

    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        // Assumes showLoading ran first, since that is where loadingDialog is created.
        loadingDialog.dismiss();
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request. onFailure steps it back so a retry requests the same page.
        page++;
        // Captured before the request, so a reload that starts while this request is in flight
        // makes the callback return early.
        final int generation = loadGeneration;
        loadRecords(new ResultCallback<List<Data_LeaveStaff_People>>() {
            @Override
            public void onSuccess(List<Data_LeaveStaff_People> data) {
                if (generation != loadGeneration) {
                    return;
                }
                recordAdapter.setEnableLoadMore(true);
                // A page with fewer than 16 rows ends paging: for example, 10 rows are appended
                // and loadMoreEnd(true) stops further requests, while 16 or more leave loading on.
                if (data.size() < 16) {
                    recordAdapter.addData(data);
                    recordAdapter.loadMoreEnd(true);
                } else {
                    recordAdapter.addData(data);
                    recordAdapter.loadMoreComplete();

                }
            }

            @Override
            public void onFailure(String err) {
                if (generation != loadGeneration) {
                    return;
                }
                page--;
                recordAdapter.loadMoreFail();
            }
        });

    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_LeaveStaff_People, ? extends BaseViewHolder> adapter, View view, int position) {
        // The clicked row's query id is passed on together with the fixed arguments 1 and 2.
        LeaveApplyListActivity.start(this, adapter.getItem(position).getQuery_id(), 1, 2);
    }
}
