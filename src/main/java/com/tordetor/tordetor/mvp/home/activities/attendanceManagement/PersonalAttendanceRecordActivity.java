/*
 * Shows the user's attendance records for a chosen month in an expandable list, with a spinner of
 * months and pull-to-refresh. initData turns the mintime and maxtime extras, given in seconds
 * since the epoch, into the month list. A spinner selection stores the month and calls
 * loadRecords, and a pull-down calls loadRecords again for the same selectedMonth. loadRecords
 * passes the result list to PersonalAttendanceAdapter and stops the refresh indicator on both
 * success and error.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_PersonalAttendance;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.PersonalAttendanceAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PersonalAttendanceRecordActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemSelectedListener {
    @BindView(R.id.elv)
    ExpandableListView elv;

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.srl)
    SwipeRefreshLayout refreshLayout;
    private PersonalAttendanceAdapter recordAdapter;
    private StringSpinnerAdapter monthAdapter;
    private String selectedMonth;
    /**
     * Earliest and latest timestamps, in seconds, read from the intent; each is 0 when its extra
     * is missing.
     */
    private long minTime;
    private long maxTime;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("考勤记录");

        Intent intent = getIntent();
        minTime = intent.getLongExtra("mintime", 0);
        maxTime = intent.getLongExtra("maxtime", 0);

        // Without a maxtime nothing is set up: the spinner, the list adapter and the refresh
        // listener stay unset, and no records load.
        if (maxTime == 0) {
            return;
        }
        // The yyyy:MM pattern gives a zero-padded month such as "03", which Integer.valueOf reads
        // as 3, so the list entries come out unpadded.
        String max = formatTime("yyyy:MM", maxTime);
        String min = formatTime("yyyy:MM", minTime);
        String[] maxSplit = max.split(":");
        String[] minSplit = min.split(":");
        int maxyear = Integer.valueOf(maxSplit[0]);
        int maxMonth = Integer.valueOf(maxSplit[1]);
        int minyear = Integer.valueOf(minSplit[0]);
        int minMonth = Integer.valueOf(minSplit[1]);
        // Months are listed newest first, stepping maxMonth back until it meets the min month.
        // Example: a max in month 2 of year Y and a min in month 11 of year X, the year before Y,
        // give "Y-2", "Y-1", "X-12", and then "X-11", which is added after the loop.
        List<String> list = new ArrayList<>();
        while (maxMonth != minMonth || minyear != maxyear) {
            list.add(maxyear + "-" + maxMonth);

            // Stepping back from month 1 wraps to month 12 of the previous year.
            if (maxMonth - 1 == 0) {
                maxyear--;
                maxMonth = 12;
            } else {
                maxMonth--;
            }
        }
        // The loop stops before adding the min month, so it is appended here; equal min and max
        // months give a one-entry list.
        list.add(minyear + "-" + minMonth);

        monthAdapter = new StringSpinnerAdapter(list);
        spinner.setAdapter(monthAdapter);
        spinner.setOnItemSelectedListener(this);
        selectedMonth = maxyear + "-" + maxMonth;
        recordAdapter = new PersonalAttendanceAdapter();
        elv.setAdapter(recordAdapter);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_attendance_record;
    }

    @OnClick(R.id.tv_left_titlebar1)
    public void onClick() {
        finish();
    }

    /**
     * time is in seconds and is multiplied by 1000 for Date; SimpleDateFormat uses the device's
     * default time zone and locale. A time of 0 returns an empty string.
     */
    private String formatTime(String formatmanner, long time) {
        if (time == 0) {
            return "";
        }
        SimpleDateFormat df = new SimpleDateFormat(formatmanner);
        return df.format(new Date(time * 1000));
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        selectedMonth = (String) monthAdapter.getItem(position);
        // The refresh indicator is turned on here because this load does not come from a swipe;
        // both callbacks in loadRecords turn it off.
        refreshLayout.setRefreshing(true);
        loadRecords();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private void loadRecords() {
        // Each call reads selectedMonth when it runs, so onRefresh reloads whatever month the
        // spinner set last.
        subscription.add(
                ApiManager.getInstance().getPersonalAttendance(selectedMonth, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        refreshLayout.setRefreshing(false);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        showRecords((List<Data_PersonalAttendance>) o);
                    }

                    public void showRecords(List<Data_PersonalAttendance> data) {
                        refreshLayout.setRefreshing(false);
                        // A failed load never reaches this method, so the previous month's records
                        // stay on screen after an error.
                        recordAdapter.setAttendanceList(data);
                    }
                })
        );
    }

    @Override
    public void onRefresh() {
        loadRecords();
    }
}
