/*
 * Shows the signed-in user's attendance one month at a time. The months come from a spinner whose
 * range is set by two timestamps, in seconds, passed to start. initData builds the list of
 * "year-month" strings and selects the last one. The spinner callback stores that month in
 * selectedMonth and calls loadMonthAttendance, which requests it for MyApplication.userId and
 * fills four summary counters, the leave list and the sign record list. The ll_bk click hands the
 * same selectedMonth to MyUnNormalClockListActivity, so that list shows the month currently
 * picked.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_MonthlyAttendance;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.MonthLeaveAdapter;
import com.tordetor.tordetor.mvp.adapter.SignRecordAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyClockDetailActivity extends BaseActivity implements AdapterView.OnItemSelectedListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;


    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ry_leave_record)
    RecyclerView ryLeaveRecord;
    @BindView(R.id.ry_signRecord)
    RecyclerView rySignRecord;
    @BindView(R.id.iv_statue)
    ImageView ivStatue;

    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv1_num)
    TextView tv1Num;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv2_num)
    TextView tv2Num;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv3_num)
    TextView tv3Num;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.ll_leaveRecord)
    LinearLayout LLleaveRecord;
    @BindView(R.id.tv_leaveTitle)
    TextView tvLeaveTitle;


    @BindView(R.id.tv4_num)
    TextView tv4Num;
    /**
     * Month string last picked in the spinner, in the unpadded "year-month" form built in
     * initData; it stays null until the first selection callback runs.
     */
    private String selectedMonth;
    private StringSpinnerAdapter monthAdapter;

    /**
     * Both values are seconds since the epoch, not milliseconds, because initData multiplies them
     * by 1000 before building Dates; time1 sets the first month offered and time2 the last.
     */
    public static void start(Activity context, long time1, long time2) {
        Intent intent = new Intent(context, MyClockDetailActivity.class);
        intent.putExtra("time1", time1);
        intent.putExtra("time2", time2);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("我的考勤详情");
        tvRightTitlebar2.setVisibility(View.GONE);

        long startTime = getIntent().getLongExtra("time1", 0);
        long endTime = getIntent().getLongExtra("time2", 0);
        // Calendar.MONTH counts from 0, so the +1 makes months run 1 to 12 as they appear in the
        // strings below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(startTime * 1000));
        int startyear = calendar.get(Calendar.YEAR);
        final int startMonth = calendar.get(Calendar.MONTH) + 1;
        LogUtils.debug("startyearstartyearstartyear", "time1" + startTime + "startyear" + startyear + "startMonth" + startMonth);

        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(new Date(endTime * 1000));
        int endYear = calendar2.get(Calendar.YEAR);
        final int endMonth = calendar2.get(Calendar.MONTH) + 1;
        LogUtils.debug("endYearendYearendYearendYearendYear", "time2" + endTime + "endYear" + endYear + "endMonth" + endMonth);
        // Months are listed oldest first with no zero padding. Example: a start in month 11 of
        // year Y and an end in month 2 of year Z, the year after Y, gives "Y-11", "Y-12", "Z-1",
        // "Z-2"; any year strictly between the two contributes all twelve months.
        final List<String> list = new ArrayList<>();
        // When both timestamps fall in the same year, only startMonth through endMonth are added;
        // an end year before the start year matches neither branch and leaves the list empty.
        if (startyear == endYear) {
            for (int i = startMonth; i <= endMonth; i++) {
                list.add(startyear + "-" + i);
            }
        } else if (startyear < endYear) {

            for (int i = startyear; i <= endYear; i++) {
                if (i == startyear) {
                    for (int j = startMonth; j <= 12; j++) {
                        list.add(startyear + "-" + j);
                    }
                } else if (i == endYear) {
                    for (int j = 1; j <= endMonth; j++) {
                        list.add(endYear + "-" + j);
                    }
                } else {
                    for (int j = 1; j <= 12; j++) {
                        list.add(i + "-" + j);
                    }

                }
            }
        }
        monthAdapter = new StringSpinnerAdapter(list);
        spinner.setAdapter(monthAdapter);
        spinner.setOnItemSelectedListener(this);
        // Selecting the last, most recent month makes the spinner call onItemSelected, and that
        // call starts the first load, since initData never calls loadMonthAttendance itself.
        spinner.setSelection(list.size() - 1);

    }

    /**
     * The loading dialog is created on first use and then reused, because every spinner selection
     * calls this method again. The request is added to the subscription held by BaseActivity.
     */
    private void loadMonthAttendance(String month) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getMonthlyAttendance(MyApplication.userId, month,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the error view is shown over the previous month's content;
                        // the next successful load hides it again in handleAttendance.
                        loadingDialog.hide();
                        llErrorView.setVisibility(View.VISIBLE);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        handleAttendance((Data_MonthlyAttendance) o);
                    }

                    public void handleAttendance(Data_MonthlyAttendance attendance) {
                        loadingDialog.dismiss();
                        llErrorView.setVisibility(View.GONE);
                        //统计信息
                        List<Data_MonthlyAttendance.SignDataBean> signData = attendance.getSignData();
                        // The summary block expects at least four entries in signData and maps
                        // entries 0 to 3, in order, onto the four title and number pairs.
                        Data_MonthlyAttendance.SignDataBean data = signData.get(0);
                        tv1.setText(data.getTitle());
                        tv1Num.setText(data.getNum());
                        data = signData.get(1);
                        tv2.setText(data.getTitle());
                        tv2Num.setText(data.getNum());
                        data = signData.get(2);
                        tv3.setText(data.getTitle());
                        tv3Num.setText(data.getNum());
                        data = signData.get(3);
                        tv4.setText(data.getTitle());
                        tv4Num.setText(data.getNum());

                        //请假记录
                        Data_MonthlyAttendance.LeaveRecordBean leaveRecord = attendance.getLeaveRecord();
                        List<String> records = leaveRecord.getRecord();
                        // The leave and sign sections are filled when their lists are
                        // non-empty; an empty list hides or clears what an earlier month put there.
                        if (!records.isEmpty()) {
                            LLleaveRecord.setVisibility(View.VISIBLE);
                            // A new layout manager and adapter are set on each load, replacing
                            // whatever rows the previous month left in the list.
                            ryLeaveRecord.setLayoutManager(new LinearLayoutManager(MyClockDetailActivity.this));
                            MonthLeaveAdapter adapter = new MonthLeaveAdapter(records);
                            ryLeaveRecord.setAdapter(adapter);
                            tvLeaveTitle.setText(leaveRecord.getTitle());
                        } else {
                            LLleaveRecord.setVisibility(View.GONE);
                        }

                        //签到记录
                        List<Data_MonthlyAttendance.SignRecordBean> signRecord = attendance.getSignRecord();
                        if (!signRecord.isEmpty()) {
                            rySignRecord.setLayoutManager(new LinearLayoutManager(MyClockDetailActivity.this));
                            SignRecordAdapter adapater = new SignRecordAdapter(signRecord);
                            rySignRecord.setAdapter(adapater);
                        } else {
                            rySignRecord.setAdapter(null);
                        }
                    }

                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_person_clock;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.ll_bk})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.ll_bk:
                // Opens the abnormal-attendance list for selectedMonth; before any spinner
                // selection has run, this value is null.
                MyUnNormalClockListActivity.start(this, selectedMonth);
                break;
        }
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner items are the "year-month" strings built in initData, so the cast to String
        // holds.
        selectedMonth = (String) monthAdapter.getItem(position);
        loadMonthAttendance(selectedMonth);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
