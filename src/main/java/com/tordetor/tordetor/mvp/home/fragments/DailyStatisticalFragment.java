/*
 * Shows today's date and today's attendance totals, fetched with getTodaySignRecord when the view
 * is created and on each pull-to-refresh. The late, early-leave and missed-sign counts are kept in
 * fields. A tap on one of those rows opens DayClockCardDetailsActivity with a type code only when
 * that count is above zero; otherwise it shows a toast.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_TodaySignRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.DayClockCardDetailsActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import com.tordetor.tordetor.network.ApiSubscriber;

/**
 * 今日考勤统计
 */

public class DailyStatisticalFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener{
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_late)
    TextView tvLate;
    @BindView(R.id.tv_leaveEarly)
    TextView tvLeaveEarly;
    @BindView(R.id.tv_lackCard)
    TextView tvLackCard;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;
    @BindView(R.id.ll_errorView)
    LinearLayout llEmptyView;

    /**
     * All three stay 0 until a record binds, so taps made before the first successful load only
     * show the toast.
     */
    private int lateNum;
    private int earlyNum;
    private int noSignNum;

    public static DailyStatisticalFragment newInstance() {
        DailyStatisticalFragment fragment = new DailyStatisticalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_statistical;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        srfl.setColorSchemeColors(
                ContextCompat.getColor(getContext(), R.color.colorPrimary));
        srfl.setOnRefreshListener(this);
        // Set from code because SwipeRefreshLayout calls onRefresh only when the user pulls, not
        // when refreshing is set from code.
        srfl.setRefreshing(true);
        onRefresh();
        //获取今天的日期
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd E");
        // The pattern gives year-month-day followed by the short weekday name in the default
        // locale.
        Date today = new Date(System.currentTimeMillis());
        String todayDate = sdf.format(today);
        tv_date.setText(todayDate+ "");

    }

    @Override
    public void onRefresh() {
        loadSignStatistics();
    }

    private void loadSignStatistics() {
        subscription.add(ApiManager.getInstance().getTodaySignRecord(
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        srfl.setRefreshing(false);
                        // A failed load shows the error layout and leaves the counts from any
                        // earlier load in place.
                        llEmptyView.setVisibility(View.VISIBLE);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object attendance) {
                        bindRecord((Data_TodaySignRecord) attendance);
                    }

                    public void bindRecord(Data_TodaySignRecord data) {
                        srfl.setRefreshing(false);
                        // A later successful refresh hides the error layout again.
                        llEmptyView.setVisibility(View.GONE);
                        // Signed-in count over staff count; for example, 12 signed of 15 staff
                        // reads "12/15".
                        tvNum.setText(data.getSignnum()+"/"+data.getStaffCount());
                        lateNum = data.getLatenum();
                        tvLate.setText(lateNum+"");
                        earlyNum = data.getEarlynum();
                        tvLeaveEarly.setText(earlyNum+"");
                        noSignNum = data.getNosignnum();
                        tvLackCard.setText(noSignNum+"");
                    }
                }));
    }


    @OnClick({R.id.ll_lackCard, R.id.ll_late, R.id.ll_leaveEarly})
    public void onClick(View view) {
        // Each of the three bound ids either sets type or returns, so 0 never reaches the intent.
        int type = 0;
        switch (view.getId()){
            case R.id.ll_lackCard:
                // A zero count shows a toast and returns without opening the detail screen. The
                // late and early-leave cases do the same.
                if(noSignNum==0){
                    ToastUtils.showToast(MyApplication.getAppContext(), "今日没有未打卡员工");
                    return ;
                }else{
                    type = 4;
                }
                break;
            case R.id.ll_late:
                if(lateNum==0){
                    ToastUtils.showToast(MyApplication.getAppContext(), "今日没有迟到员工");
                    return;
                }else{
                    type = 2;
                }
                break;
            case R.id.ll_leaveEarly:
                if(earlyNum==0){
                    ToastUtils.showToast(MyApplication.getAppContext(), "今日没有早退员工");
                    return;
                }else{
                    type = 3;
                }
                break;
        }
        // The detail screen receives, under "type", 4 for missed signs, 2 for late and 3 for
        // leaving early.
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.setClass(getContext(), DayClockCardDetailsActivity.class);
        startActivity(intent);
    }
}
