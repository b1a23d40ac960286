/*
 * Shows attendance statistics in an expandable list for one month or one day, limited by two
 * timestamps in seconds passed to newInstance. initView splits the end timestamp into the first
 * shown year and month. onResume, pull-to-refresh and the popup's OK button all reach
 * loadStatistics, which queries with shownYear, shownMonth and shownDay. The date popup is built
 * once, on the first tap of tvDate, and its three lists feed onItemClick, which records picks and
 * rebuilds the lower lists within the bounds. Child rows and statistic taps open other screens
 * that carry the same year-month-day string.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_HistoryStatistics;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.adapter.HistoryStatisticsAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.MonthlyAbnormalActivity;
import com.tordetor.tordetor.mvp.home.activities.attendanceManagement.ProcessAttendanceActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CustomPopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows attendance statistics for one month, or one day in it, chosen between the two bounds
 * passed to newInstance. The popup's picks live in selectedYear/Month/Day as strings; confirming
 * makes them the shown date (shownYear/Month/Day), which loads and opened screens use. An empty
 * day means the whole month.
 */
public class HistoryStatisticsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, ExpandableListView.OnChildClickListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, HistoryStatisticsAdapter.OnStatisticsClickListener {
    @BindView(R.id.elv)
    ExpandableListView elv;
    @BindView(R.id.srfl)
    SwipeRefreshLayout srfl;
    private HistoryStatisticsAdapter statisticsAdapter;
    /**
     * Bounds in seconds, read from the "time1" and "time2" arguments; formatDate multiplies them
     * by 1000, and 0 means unset.
     */
    private long startTime;
    private long endTime;
    @BindView(R.id.tv_date)
    TextView tvDate;
    private CustomPopupWindow datePopup;
    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    /**
     * Calendar parts of the two bounds, parsed in initView; they limit what the popup lists offer
     * and stay 0 when endTime is 0.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    private int endYear;
    private int endMonth;
    private int endDay;
    /**
     * Current popup picks, held as number strings; "" means nothing picked, and for the day it
     * means the whole month.
     */
    private String selectedYear="";
    private String selectedMonth="";
    private String selectedDay="";
    /**
     * The committed date used by every request and every opened screen; only initView and the OK
     * button write it.
     */
    private String shownYear="";
    private String shownMonth="";
    private String shownDay="";
    /**
     * time1 is the start and time2 the end, both in seconds; initData reads them back under the
     * same keys.
     */
    public static HistoryStatisticsFragment newInstance(long time1,long time2){
        HistoryStatisticsFragment fragment=new HistoryStatisticsFragment();
        Bundle bundle=new Bundle();
        bundle.putLong("time1",time1);
        bundle.putLong("time2",time2);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        Bundle bundle=getArguments();
        startTime=bundle.getLong("time1");
        endTime=bundle.getLong("time2");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_montnly_statistics;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        statisticsAdapter=new HistoryStatisticsAdapter();
        elv.setAdapter(statisticsAdapter);
        statisticsAdapter.setOnStatisticsClickListener(this);
        srfl.setColorSchemeColors(ContextCompat.getColor(getContext(),R.color.colorPrimary));
        srfl.setOnRefreshListener(this);
        elv.setOnChildClickListener(this);
        // With no end time nothing is prefilled, so the shown date stays empty.
        if(endTime!=0){
            // The pattern zero-pads, so the first load sends a month such as "07", while popup
            // picks are built as i+"" and read "7".
            String time=formatDate("yyyy:MM:dd",endTime);
            String timeStart=formatDate("yyyy:MM:dd",startTime);
            String[] times=time.split(":");
            selectedYear=times[0];
            endYear=Integer.valueOf(selectedYear);
            selectedMonth=times[1];
            endMonth=Integer.valueOf(selectedMonth);
            endDay=Integer.valueOf(times[2]);
            tvDate.setText(selectedYear+"-"+selectedMonth+"-"+"全部");
            // shownDay is left as "", so the first load covers the whole end month.
            shownYear=selectedYear;
            shownMonth=selectedMonth;
            String[] timesStart=timeStart.split(":");
            startYear=Integer.valueOf(timesStart[0]);
            startMonth=Integer.valueOf(timesStart[1]);
            startDay=Integer.valueOf(timesStart[2]);
        }
    }

    @Override
    public void onResume() {
        // Reloads on every resume, not just the first, using the shown date.
        super.onResume();
        showLoading();
        onRefresh();
    }


    /**
     * The request is added to the inherited subscription. Both the success path and the error path
     * stop the swipe spinner and close the loading dialog, because the call can come from either
     * the refresh gesture or the dialog-showing callers.
     */
    private void loadStatistics() {

        subscription.add(ApiManager.getInstance().getClockHistory(shownYear,shownMonth,shownDay,new ApiSubscriber(){
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable t) {
                srfl.setRefreshing(false);
                hideLoading();
                ErrorHandler.handleError(t);
            }

            @Override
            public void onNext(Object o) {
                // The subscriber is untyped, so the result is cast to the list the adapter takes;
                // each element becomes one group.
                List<Data_HistoryStatistics> statisticses = (List<Data_HistoryStatistics>) o;
                showStatistics(statisticses);
            }

            private void showStatistics(List<Data_HistoryStatistics> statisticses) {
                srfl.setRefreshing(false);
                hideLoading();
                statisticsAdapter.setGroups(statisticses);
            }
        }));
    }
    //时间戳转化成日期
    private String formatDate(String fm,long time){
        if(time==0){
            return "";
        }else{
            SimpleDateFormat format=new SimpleDateFormat(fm);
            Date date=new Date(time*1000l);
            return format.format(date);
        }
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // The child is one person's row, and the group supplies the category title that is put in
        // brackets after the name.
        Data_HistoryStatistics.DataBean data = (Data_HistoryStatistics.DataBean) statisticsAdapter.getChild(groupPosition, childPosition);
        Data_HistoryStatistics parent_group= (Data_HistoryStatistics) statisticsAdapter.getGroup(groupPosition);
        Intent intent=new Intent(getActivity(), MonthlyAbnormalActivity.class);
        intent.putExtra("query_id",data.getUser_id());
        intent.putExtra("status",data.getStatus());
        // When a whole month is shown, shownDay is empty and the string ends in a trailing
        // "-".
        intent.putExtra("searchDate",shownYear+"-"+shownMonth+"-"+shownDay);
        intent.putExtra("title",data.getRealname()+"("+parent_group.getTitle()+")");
        startActivity(intent);
        // Returning true marks the click as handled.
        return true;
    }

    @Override
    public void onRefresh() {
        loadStatistics();
    }


    @OnClick(R.id.tv_date)
    public void onClick() {
        // The popup and its lists are built only once; later taps reuse them, so earlier picks and
        // rebuilt lists are kept.
        if(datePopup==null){
            datePopup=new CustomPopupWindow(getContext());
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.view_select_date_pop, (ViewGroup) tvDate.getParent(), false);
            datePopup.setContentView(contentView);
            datePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            datePopup.setHeight(ScreenUtils.getScreenHeight(MyApplication.getInstance()) / 2);
            datePopup.setOutsideTouchable(true);
            datePopup.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            RecyclerView ry1 = (RecyclerView) contentView.findViewById(R.id.ry1);
            RecyclerView ry2 = (RecyclerView) contentView.findViewById(R.id.ry2);
            RecyclerView ry3 = (RecyclerView) contentView.findViewById(R.id.ry3);
            View tvCancle = contentView.findViewById(R.id.tv_cancle);
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                }
            });
            View tvok= contentView.findViewById(R.id.tv_ok);
            tvok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A year pick clears selectedMonth, so a month must be picked again before the
                    // shown date can change; the day may stay "" to mean the whole month.
                    if(TextUtils.isEmpty(selectedMonth)){
                        ToastUtils.showToast(getContext(),"请选择月份");
                        return;
                    }
                    datePopup.dismiss();
                    shownYear=selectedYear;
                    shownMonth=selectedMonth;
                    shownDay=selectedDay;
                    tvDate.setText(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?"-全部":"-"+selectedDay));
                    showLoading();
                    loadStatistics();
                }
            });
            ry1.setLayoutManager(new LinearLayoutManager(getActivity()));
            ry2.setLayoutManager(new LinearLayoutManager(getActivity()));
            ry3.setLayoutManager(new LinearLayoutManager(getActivity()));
            yearAdapter=new DateSelectAdapter(0);
            monthAdapter=new DateSelectAdapter(1);
            dayAdapter=new DateSelectAdapter(2);
            ry1.setAdapter(yearAdapter);
            ry2.setAdapter(monthAdapter);
            ry3.setAdapter(dayAdapter);

            //注册每个列表的item点击事件
            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);
            // Years run from the end year down to the start year, and the end year is marked
            // chosen to match selectedYear from initView.
            List<Date_Select> selectList1=new ArrayList<>();
            for(int i=endYear;i>=startYear;i--){
                if(i==endYear){
                    selectList1.add(new Date_Select(i+"",true));
                }else {
                    selectList1.add(new Date_Select(i+""));
                }
            }
            yearAdapter.setNewData(selectList1);
            // Months start at the end month because the end year is preselected, and they stop at
            // the start month only when both bounds share a year. Example: a start in month 11 of
            // one year and an end in month 2 of the next gives 2, 1.
            List<Date_Select> selectList2=new ArrayList<>();
            if(startYear==endYear){
                for(int i=endMonth;i>=startMonth;i--){
                    if(i==endMonth){
                        selectList2.add(new Date_Select(i+"",true));
                    }else {
                        selectList2.add(new Date_Select(i+""));
                    }
                }
            }else {
                for(int i=endMonth;i>=1;i--){
                    if(i==endMonth){
                        selectList2.add(new Date_Select(i+"",true));
                    }else {
                        selectList2.add(new Date_Select(i+""));
                    }
                }
            }
            monthAdapter.setNewData(selectList2);
            // "全部" comes first and is marked, matching the empty selectedDay. Days count down from
            // the end day and stop at the start day only when both bounds share year and month;
            // with an end day of 10 in the example above, this gives 全部, then 10 down to 1.
            List<Date_Select> selectList3=new ArrayList<>();
            selectList3.add(new Date_Select("全部",true));
            if(startYear==endYear&&startMonth==endMonth){
                for(int i=endDay;i>=startDay;i--){
                    selectList3.add(new Date_Select(i+""));
                }
            }else {
                for(int i=endDay;i>=1;i--){
                    selectList3.add(new Date_Select(i+""));
                }
            }
            dayAdapter.setNewData(selectList3);
        }
        datePopup.showAsDropDown(tvDate);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        // Only one entry per list stays marked: every flag in the tapped list is cleared before
        // the tapped entry is set.
        for (Date_Select select : adapter.getData()) {
            select.setChoosed(false);
        }
        Date_Select date_select = adapter.getItem(position);
        date_select.setChoosed(true);
        adapter.notifyDataSetChanged();
        String selectedNum = date_select.getNum();
        List<Date_Select> selectList=new ArrayList<>();
        // The unit given to each adapter's constructor tells which list was tapped: 0 for years, 1
        // for months, 2 for days.
        switch (((DateSelectAdapter)adapter).getUnit()){
            case 0:
                selectedYear=selectedNum;
                // The month range depends on the picked year: a year shared by both bounds gives
                // endMonth down to startMonth, the end year gives endMonth down to 1, the start
                // year gives 12 down to startMonth, and any year between gives 12 down to 1. The
                // new list has nothing marked, and the month and day picks are cleared to match.
                if(selectedYear.equals(endYear+"")&&selectedYear.equals(startYear+"")){
                    for (int i=endMonth;i>=startMonth;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else if(selectedYear.equals(endYear+"")){
                    for (int i=endMonth;i>=1;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else if (selectedYear.equals(startYear+"")){
                    for(int i=12;i>=startMonth;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else {
                    for (int i=12;i>=1;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }
                monthAdapter.setNewData(selectList);
                selectedMonth="";
                selectedDay="";
                break;
            case 1:
                selectedMonth=selectedNum;
                // The day list is rebuilt with an unmarked "全部" first. In the end month it stops
                // at endDay, in the start month it begins at startDay, and other months use the
                // month length from getMaxDay. The day pick is cleared, which means the whole
                // month until a day is tapped.
                selectList.add(new Date_Select("全部"));
                if(selectedMonth.equals(endMonth+"")&&selectedMonth.equals(startMonth+"")&&selectedYear.equals(endYear+"")&&selectedYear.equals(startYear+"")){
                    for(int i=endDay;i>=startDay;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else if(selectedMonth.equals(endMonth+"")&&selectedYear.equals(endYear+"")){
                    for(int i=endDay;i>=1;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else if(selectedMonth.equals(startMonth+"")&&selectedYear.equals(startYear+"")){
                    for(int i=getMaxDay();i>=startDay;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }else{
                    for(int i=getMaxDay();i>=1;i--){
                        selectList.add(new Date_Select(i+""));
                    }
                }
                dayAdapter.setNewData(selectList);
                selectedDay="";
                break;
            case 2:
                // "全部" is stored as "", the value that loads read as the whole month.
                if(selectedNum.equals("全部")){
                    selectedDay="";
                }else {
                    selectedDay=selectedNum;
                }
                break;
        }
    }
    /**
     * The dialog is created lazily in the inherited loadingDialog field and reused afterwards.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), "加载中...");
        }
        loadingDialog.show();
    }
    private void hideLoading(){
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }
    /**
     * Calendar months are zero-based, so passing the 1-based selectedMonth with day 0 lands on the
     * last day of that 1-based month. Example: selectedMonth "2" in a leap year sets March, day 0,
     * which rolls back to February 29 and returns 29. Both selected strings must be numeric.
     */
    public int getMaxDay() {
        Calendar cal = Calendar.getInstance();
        cal.set(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth), 0);
        return cal.get(Calendar.DATE);
    }

    @Override
    public void onStatisticsClick(int type, String status) {
        // Passes the adapter's type and status together with the shown date, in the same form that
        // onChildClick uses.
        ProcessAttendanceActivity.start(getActivity(),status,type,shownYear+"-"+shownMonth+"-"+shownDay);
    }
}
