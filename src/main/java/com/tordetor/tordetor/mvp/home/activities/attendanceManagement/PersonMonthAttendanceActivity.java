/*
 * Shows one person's attendance for a month chosen by the caller. It uses the same monthly
 * attendance request and adapters as MyClockDetailActivity, but has no month picker. start packs
 * the month string, a display name and the queried person's id into the intent. initData reads
 * them, sets the title and sends a single request. handleAttendance then fills four summary pairs,
 * the leave list and the sign record list from the response.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_MonthlyAttendance;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.MonthLeaveAdapter;
import com.tordetor.tordetor.mvp.adapter.SignRecordAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class PersonMonthAttendanceActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.ry_leave_record)
    RecyclerView ryLeaveRecord;
    @BindView(R.id.ry_signRecord)
    RecyclerView rySignRecord;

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
    @BindView(R.id.tv4_num)
    TextView tv4Num;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.ll_leaveRecord)
    LinearLayout LLleaveRecord;
    @BindView(R.id.tv_leaveTitle)
    TextView tvLeaveTitle;
    @BindView(R.id.title_bar_home)
    RelativeLayout titleBarHome;
    /**
     * Month string sent to getMonthlyAttendance and shown in the title; its format is whatever the
     * caller passed to start.
     */
    private String time;
    /**
     * Holds the leave adapter created in handleAttendance; it stays null when the month has no
     * leave records.
     */
    private MonthLeaveAdapter leaveAdapter;

    /**
     * 查看个人某月的考勤
     */
    public static void start(String time, String name, String queryId, Activity activity) {
        Intent intent = new Intent(activity, PersonMonthAttendanceActivity.class);
        intent.putExtra("time", time);
        intent.putExtra("name", name);
        intent.putExtra("queryId", queryId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        time = intent.getStringExtra("time");
        String name = intent.getStringExtra("name");
        String queryId = intent.getStringExtra("queryId");
        // The name and time are joined with no separator before the fixed suffix. Example: name
        // "A" and time "T" give "AT" followed by the suffix.
        tvCenterTitlebar2.setText(name + time + "考勤情况");
        tvRightTitlebar2.setVisibility(View.GONE);

        // A fresh dialog is created here instead of being reused, because this screen loads only
        // once, from initData.
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        // queryId selects whose attendance is fetched, where MyClockDetailActivity passes
        // MyApplication.userId instead.
        subscription.add(ApiManager.getInstance().getMonthlyAttendance(queryId, time,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the loading dialog is hidden and the error view is shown;
                        // nothing retries the request.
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
                        //统计信息
                        List<Data_MonthlyAttendance.SignDataBean> signData = attendance.getSignData();
                        // signData must hold at least four entries; entries 0 to 3 feed the four
                        // title and number pairs in that order.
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
                        // An empty leave list leaves LLleaveRecord with the visibility the layout
                        // gave it; only a non-empty list makes the section visible and sets its
                        // title.
                        if (!records.isEmpty()) {
                            LLleaveRecord.setVisibility(View.VISIBLE);
                            ryLeaveRecord.setLayoutManager(new LinearLayoutManager(PersonMonthAttendanceActivity.this));
                            leaveAdapter = new MonthLeaveAdapter(records);
                            ryLeaveRecord.setAdapter(leaveAdapter);
                            tvLeaveTitle.setText(leaveRecord.getTitle());
                        }


                        //签到记录
                        List<Data_MonthlyAttendance.SignRecordBean> signRecord = attendance.getSignRecord();
                        // With an empty sign record list, rySignRecord keeps no adapter and so
                        // shows no rows.
                        if (!signRecord.isEmpty()) {
                            rySignRecord.setLayoutManager(new LinearLayoutManager(PersonMonthAttendanceActivity.this));
                            SignRecordAdapter adapater = new SignRecordAdapter(signRecord);
                            rySignRecord.setAdapter(adapater);
                        }
                    }

                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_month_attendance;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
