/*
 * Shows a paged list of per-person attendance rows for one month, picked from a spinner of months
 * lying between two timestamps. start puts the start and end times, in seconds, into the intent,
 * and initData turns them into "year-month" spinner entries and then selects the last one. That
 * selection runs onItemSelected, which stores the month and calls loadData to fetch page 1 through
 * requestPage. Scrolling to the end calls onLoadMoreRequested, which asks for the next page of the
 * same month and appends it. Tapping a row opens PersonMonthAttendanceActivity for that person and
 * month.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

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
import com.tordetor.tordetor.Data.RequestData.Data_college;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.CollegeLogAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as its own spinner listener, row click listener and load-more listener, so all three flows
 * share selectedMonth and pageIndex.
 */
public class MonthlyAattendanceDetailActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener<Data_college>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rv)
    RecyclerView ry;

    /**
     * Holds the "year-month" strings built in initData; onItemSelected reads the chosen month back
     * out of it by position.
     */
    private StringSpinnerAdapter spinnerAdapter;
    /**
     * Holds the rows of the current month; loadData replaces its data and onLoadMoreRequested
     * appends to it.
     */
    private CollegeLogAdapter collegeAdapter;

    /**
     * Month sent to the server and to the person screen, written as year, a dash and the month
     * number with no zero padding (month 3 gives "-3", not "-03"); null until the spinner first
     * fires.
     */
    private String selectedMonth;
    /**
     * One-based page number; loadData resets it to 1, load-more raises it before the request and
     * lowers it again if the request fails.
     */
    private int pageIndex = 1;

    /**
     * Both times are seconds since the epoch, since initData multiplies them by 1000 before making
     * a Date.
     */
    public static void start(Activity activity, long startTime, long endTime) {
        Intent intent = new Intent(activity, MonthlyAattendanceDetailActivity.class);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("月度人员考勤明细");
        tvRightTitlebar2.setVisibility(View.GONE);

        // A missing extra reads as 0, which is the epoch, so the range starts at the epoch's
        // month.
        long startTime = getIntent().getLongExtra("startTime", 0);
        long endTime = getIntent().getLongExtra("endTime", 0);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(startTime * 1000));
        int startYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so 1 is added to get months 1 to 12.
        int startMonth = cal.get(Calendar.MONTH) + 1;

        cal.setTime(new Date(endTime * 1000));
        int endYear = cal.get(Calendar.YEAR);
        int endMonth = cal.get(Calendar.MONTH) + 1;

        // Example: a start in month 11 of year Y and an end in month 2 of Y+1 gives Y-11, Y-12,
        // (Y+1)-1 and (Y+1)-2. If the start year is after the end year, or the same year has a
        // later start month, the list stays empty.
        List<String> yearMonthList = new ArrayList<>();
        if (startYear == endYear) {
            for (int month = startMonth; month <= endMonth; month++) {
                yearMonthList.add(startYear + "-" + month);
            }
        } else if (startYear < endYear) {
            // The first year runs from the start month to 12, the last from 1 to the end month,
            // and any year in between gets all twelve months.
            for (int year = startYear; year <= endYear; year++) {
                if (year == startYear) {
                    for (int month = startMonth; month <= 12; month++) {
                        yearMonthList.add(startYear + "-" + month);
                    }
                } else if (year == endYear) {
                    for (int month = 1; month <= endMonth; month++) {
                        yearMonthList.add(endYear + "-" + month);
                    }
                } else {
                    for (int month = 1; month <= 12; month++) {
                        yearMonthList.add(year + "-" + month);
                    }
                }
            }
        }
        spinnerAdapter = new StringSpinnerAdapter(yearMonthList);
        spinner.setAdapter(spinnerAdapter);

        // The first onItemSelected callback needs collegeAdapter and loadingDialog, so the spinner
        // listener is attached after they exist.
        collegeAdapter = new CollegeLogAdapter();
        ry.setLayoutManager(new LinearLayoutManager(this));
        // Binds load-more to the RecyclerView so the adapter calls onLoadMoreRequested when the
        // list is scrolled to its end.
        collegeAdapter.setOnLoadMoreListener(this, ry);
        collegeAdapter.setOnItemClickListener(this);
        ry.setAdapter(collegeAdapter);

        loadingDialog = new LoadingDialog(this, "加载中...");
        spinner.setOnItemSelectedListener(this);
        // Picks the last and therefore latest month. This selection change is what leads to
        // onItemSelected and the first loadData.
        spinner.setSelection(yearMonthList.size() - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_attendance;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Each new month starts over at page 1 through loadData, so rows from the previous month
        // are replaced, not appended.
        selectedMonth = (String) spinnerAdapter.getItem(position);
        loadData();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Loads page 1 of selectedMonth. Load-more is turned off while the request runs so scrolling
     * can't ask for page 2 before page 1 has arrived, and it is turned back on in both callbacks.
     */
    public void loadData() {
        loadingDialog.show();
        pageIndex = 1;
        collegeAdapter.setEnableLoadMore(false);
        requestPage(new ResultCallback<List<Data_college>>() {
            @Override
            public void onSuccess(List<Data_college> list) {
                loadingDialog.dismiss();
                collegeAdapter.setNewData(list);
                // The empty layout is set only when the server returns no rows. A failure instead
                // clears the rows and shows the error layout.
                if (list.size() == 0) {
                    collegeAdapter.setEmptyView(R.layout.layout_empty_view);
                }
                collegeAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                loadingDialog.dismiss();
                collegeAdapter.setNewData(new ArrayList<Data_college>());
                collegeAdapter.setEmptyView(R.layout.layout_error_view);
                collegeAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Page size is taken as 16 here: a page with fewer than 16 rows, such as 10, is treated as
        // the last one and ends load-more, while exactly 16 leaves more to load. loadMoreEnd(true)
        // hides the end footer.
        pageIndex++;
        requestPage(new ResultCallback<List<Data_college>>() {
            @Override
            public void onSuccess(List<Data_college> list) {
                collegeAdapter.setEnableLoadMore(true);
                if (list.size() < 16) {
                    collegeAdapter.addData(list);
                    collegeAdapter.loadMoreEnd(true);
                } else {
                    collegeAdapter.addData(list);
                    collegeAdapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                // Undoes the increment so the retry that loadMoreFail offers asks for the same
                // page again.
                pageIndex--;
                collegeAdapter.loadMoreFail();
            }
        });
    }

    /**
     * Reads selectedMonth and pageIndex at call time, so callers must set them first. The call is
     * added to the inherited subscription, and both outcomes go to the given callback; errors are
     * also passed to ErrorHandler.
     */
    private void requestPage(final ResultCallback<List<Data_college>> callback) {
        subscription.add(ApiManager.getInstance().getColleges(selectedMonth, pageIndex, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The subscriber delivers a plain Object, which is cast unchecked to the row list.
                List<Data_college> list = (List<Data_college>) o;
                onDataLoaded(list);
            }

            public void onDataLoaded(List<Data_college> list) {
                callback.onSuccess(list);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_college, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_college college = adapter.getItem(position);
        // Passes the month shown in the spinner along with the row's name and query id, so the
        // person screen covers the same month.
        PersonMonthAttendanceActivity.start(selectedMonth, college.getRealname(), college.getQuery_id(), this);
    }
}
