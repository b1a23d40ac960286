/*
 * Shows a paged, pull-to-refresh list of outside-work requests, filtered by an approval state and
 * by a time range picked in a year/month/day popup. onRefresh reloads page 1 and
 * onLoadMoreRequested appends later pages, and both go through requestEgressList with the shared
 * checkState and timeRange. The date popup edits the selected* fields, and only 确定 copies them
 * into the confirmed* fields; any other close restores the selected* fields from the confirmed*
 * ones. timeRange is rebuilt from the selected* fields as "startSeconds,endSeconds" before each
 * refresh. A counter bumped by every refresh lets load-more replies that arrive after a refresh be
 * ignored.
 */
package com.tordetor.tordetor.mvp.home.activities.workOutside;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.Data.RequestData.EgressListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.adapter.EgressListAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 外出申请审批列表
 */
public class OutsideCheckListActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    /**
     * 日期选择
     */
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_go)
    TextView tvGo;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Page number last requested: reset to 1 by onRefresh, raised by load-more and lowered again
     * when a load-more request fails, so a retry asks for the same page.
     */
    private int pageIndex;
    /**
     * Incremented on every refresh; each load-more call captures it so that replies belonging to
     * an older list are dropped.
     */
    private int loadGeneration;
    /**
     * Threshold for deciding whether more pages may exist: a list or reply shorter than this ends
     * loading more.
     */
    private int pageSize = 16;
    /**
     * Filter value sent to the server in the form "start,end", each part being epoch seconds; see
     * toTimestamp.
     */
    private EgressListAdapter adapter;
    private List<EgressListInfo> dataList;
    private String timeRange;
    /**
     * Approval filter sent with every request: "" for all, or "1", "2", "3" as set by the status
     * popup.
     */
    private String checkState;

    private PopupWindow datePopup;
    private PopupWindow statusPopup;
    private View statusPopupView;
    private List<String> statusOptions;
    private ListView statusListView;
    private BaseListAdapter<String> statusAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * tvGo starts as "全部" to match checkState "", because showStatusPopup highlights the option
     * whose label equals tvGo's text.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("外出审批");
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null, null
                , getResources().getDrawable(R.drawable.iv_vectors_ob), null);
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("全部");
        checkState = "";  //默认显示全部
        initDate();
        initRecyclerView();

    }

    /**
     * Every return to the screen, including coming back from the details screen, reloads page 1
     * with the current filters.
     */
    @Override
    protected void onResume() {
        super.onResume();
        autoRefresh();
    }

    /*****************activity_outside_copylist******************/


    @OnClick({R.id.rl_type1, R.id.btn_back, R.id.tv_go})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_type1:
                showDatePopup();
                break;

            case R.id.btn_back:
                finish();
                break;

            // The option list is rebuilt on each tap; its labels must equal the case labels in
            // showStatusPopup, which map them to checkState.
            case R.id.tv_go:
                //checkState 空-全部 1-待审批 2-已同意 3-不同意
                statusOptions = new ArrayList<>();
                statusOptions.add("全部");
                statusOptions.add("待审批");
                statusOptions.add("已同意");
                statusOptions.add("不同意");
                showStatusPopup(tvGo, statusOptions);
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_copylist;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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

    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL,false));
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        dataList = new ArrayList<>();
        // The adapter starts out holding dataList, and the refresh callbacks fall back to that
        // same list when no rows come back.
        adapter = new EgressListAdapter(dataList, 2);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(adapter);

        // Opens the details screen for the tapped row, passing its egress id as a String; the
        // reply comes back through onActivityResult with request code 200.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EgressListInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<EgressListInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(OutsideCheckListActivity.this, OutsideCheckDetailsActivity.class);
                intent.putExtra("egressId", adapter.getData().get(position).getEgress_id()+"");
                startActivityForResult(intent, 200);
            }
        });

    }

    /**
     * 自刷新
     */
    private void autoRefresh() {
        // Shows the spinner first so that a refresh started by code looks the same as one started
        // by a pull.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Restarts at page 1 and bumps loadGeneration so that any load-more still in flight is
        // ignored; load-more stays off until this request answers.
        pageIndex = 1;
        loadGeneration++;
        adapter.setEnableLoadMore(false);
        // The range covers the whole selected month when selectedDay is "", or just that day
        // otherwise. For month "2" with no day in a leap year, the parts are "<year>-2-01
        // 00:00:00" and "<year>-2-29 23:59:59". If parsing or Integer.valueOf throws, timeRange
        // keeps its previous value.
        try {
            timeRange = toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?"-01":"-"+selectedDay)+" 00:00:00")+",";
            timeRange += toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?
                    "-"+getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth))
                    :"-"+selectedDay)+" 23:59:59");
        }catch (Exception e){

        }

        LogUtils.debug("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        showLoading();
        // Refresh replies don't check loadGeneration, so each refresh's reply replaces the list
        // when it arrives.
        requestEgressList(checkState, pageIndex + "", timeRange, new ResultCallback<List<EgressListInfo>>() {
            @Override
            public void onSuccess(List<EgressListInfo> result) {
                hideLoading();
                //信息列表
                if (result != null && result.size() != 0) {
                    adapter.setNewData(result);
                    LogUtils.debug("adapteradapteradapter", "adapteradapter:" + result.size());
                } else {
                    adapter.setNewData(dataList);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String message) {
                LogUtils.debug("LoadFailLoadFailLoadFail", "LoadFailLoadFailLoadFail");
                hideLoading();
                adapter.setNewData(dataList);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * 底部加载更多
     */
    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page is loading, and every path below enables it
        // again.
        swipeLayout.setEnabled(false);
        LogUtils.debug("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // If the list holds fewer than pageSize rows (say 10 of 16), the first page was already
        // short, so no request is made and loading more ends.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        } else {
            pageIndex += 1;
            final int generation = loadGeneration;
            showLoading();
            requestEgressList(checkState, pageIndex + "", timeRange, new ResultCallback<List<EgressListInfo>>() {
                @Override
                public void onSuccess(List<EgressListInfo> result) {
                    // A refresh started after this request, so the reply belongs to a list that
                    // has since been replaced; only the swipe gesture is restored.
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A full page means more may follow; a short page (or null) is appended if
                    // present and loading more stops.
                    if (result != null && result.size() >= pageSize) {
                        LogUtils.debug("addDataaddDataaddDataaddData", "addDataaddDataaddData");
                        hideLoading();
                        //还有更多数据 加载成功
                        adapter.addData(result);
                        adapter.loadMoreComplete();
                    } else {
                        hideLoading();
                        //数据全部加载完毕
                        if (result != null) {
                            adapter.addData(result);
                        }
                        adapter.loadMoreEnd(false);
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String message) {
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    hideLoading();
                    // Undo the page increment so the adapter's retry asks for the same page again.
                    pageIndex -= 1;
                    //加载更多失败
                    adapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 404 from the started activity triggers a reload; other results are
        // ignored here.
        if (resultCode == 404) {
            autoRefresh();
        }
    }

    /**
     * The dialog is created once and reused for later loads.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * Overwritten with a fresh instance on each getDaysInMonth call.
     */
    private Calendar calendar;


    /**
     * Lower bounds of the picker; years, months and days before them are never listed.
     */
    private int minYear;

    private int minMonth;

    private int minDay;

    /**
     * 当前年
     */
    private int currentYear;
    /**
     * 当前月
     */
    private int currentMonth;
    /**
     * 当前月的天数
     */
    private int currentMonthDays;

    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;

    /**
     * Picks made in the date popup that have not been confirmed yet; timeRange is built from
     * these. An empty selectedDay means the whole month.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    /**
     * Last values accepted with 确定; the popup's dismiss listener restores the selected* fields
     * from these.
     */
    private String confirmedYear = "", confirmedMonth = "", confirmedDay = "";

    /**
     * 初始化日期
     */
    private void initDate() {
        // Fixed lower bound of the date picker.
        minYear = 2019;
        minMonth = 1;
        minDay = 1;

        // The dot-separated format gives zero-padded year and month strings. Month strings picked
        // later in the popup are not padded (e.g. "2"), and toTimestamp gets both forms.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.MM.dd");
        Date date = new Date();
        String strTime = dateFormat.format(date);
        LogUtils.debug("strTimestrTime", strTime);
        String[] strArray = strTime.split("\\.");

        selectedYear = strArray[0];
        selectedMonth = strArray[1];
        tvType1.setText(selectedYear+"."+selectedMonth);
        confirmedYear = selectedYear;
        confirmedMonth = selectedMonth;

        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // currentMonthDays holds the number of days in the current month, not today's day of the month.
        // Day lists for the current month therefore run from the month's last day down.
        currentMonthDays = getDaysInMonth(currentYear, currentMonth);
    }

    /**
     * 请求网络 拉取申请列表
     * @param callback
     */
    private void requestEgressList(String checkState, String pageIndex, String timeRange, final ResultCallback<List<EgressListInfo>> callback) {
        // The subscription is added to subscription. onNext casts the emitted object to the row
        // list and passes it to onSuccess, and onError passes the message to onFailure.
        // onCompleted adds nothing, so only onNext or onError reaches the caller.
        subscription.add(ApiManager.getInstance().getEgressListByReadState(MyApplication.token, checkState, pageIndex, timeRange, new ApiSubscriber() {
            @Override
            public void onNext(Object t) {
                deliver((List<EgressListInfo>) t);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
            }

            public void deliver(List<EgressListInfo> list) {
                callback.onSuccess(list);
            }
        }));
    }


    /**
     * Inflates a fresh view and PopupWindow on each call. Tapping an option updates tvGo, closes
     * the popup, sets the matching checkState and reloads from page 1.
     */
    private void showStatusPopup(View v, List<String> statusList) {
        statusPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        initPopuWindow(statusPopupView);

        statusListView = statusPopupView.findViewById(R.id.lv_list);
        statusAdapter = new BaseListAdapter<String>(this, statusList, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder mHolder, final String item, int mPosition) {
                //选择状态 checkState 空-全部 1-待审批 2-已同意 3-不同意
                TextView tv = (TextView) mHolder.findView(R.id.tv_text1);
                tv.setText(item);
                if ((tvGo.getText().toString()).equals(item)) {
                    tv.setTextColor(getResources().getColor(R.color._E1553E));
                }else {
                    tv.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvGo.setText(item);
                        statusPopup.dismiss();
                        switch (item) {
                            case "全部":
                                checkState = "";
                                autoRefresh();
                                break;
                            case "待审批":
                                checkState = "1";
                                autoRefresh();
                                break;
                            case "已同意":
                                checkState = "2";
                                autoRefresh();
                                break;
                            case "不同意":
                                checkState = "3";
                                autoRefresh();
                                break;
                        }
                    }
                });
            }
        };
        statusListView.setAdapter(statusAdapter);
        // initPopuWindow has just assigned statusPopup, so the popup is shown on every call.
        if (statusPopup != null) {
            statusPopup.showAsDropDown(v, 0, 0);
        }

    }

    /**
     * Builds the status popup at its content size. The transparent background, outside
     * touchability and focus let a tap outside or the back key close it.
     */
    public void initPopuWindow(View view) {
        statusPopup = new PopupWindow(view, RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        statusPopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        statusPopup.setOutsideTouchable(true);
        statusPopup.update();
        statusPopup.setTouchable(true);
        statusPopup.setFocusable(true);
        statusPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        view.setFocusableInTouchMode(true);
    }

    /**
     *
     * 日期选择的popupWindow
     */
    private void showDatePopup() {
        // Built only on the first call; later calls show the same popup again, so the lists keep
        // their last choices.
        if (datePopup == null) {
            View popupWindowView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            // The popup spans the full width and half the screen height.
            datePopup = new PopupWindow(popupWindowView, RelativeLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext())/2);
            datePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            datePopup.setOutsideTouchable(true);
            datePopup.update();
            datePopup.setTouchable(true);
            datePopup.setFocusable(true);
            // Closing without 确定 (cancel, a tap outside, back) drops the unconfirmed picks.
            datePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    selectedYear = confirmedYear;
                    selectedMonth = confirmedMonth;
                    selectedDay = confirmedDay;
                }
            });
            popupWindowView.setFocusableInTouchMode(true);

            RecyclerView r1 = popupWindowView.findViewById(R.id.ry1);
            RecyclerView r2 = popupWindowView.findViewById(R.id.ry2);
            RecyclerView r3 = popupWindowView.findViewById(R.id.ry3);
            popupWindowView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                }
            });
            popupWindowView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A year pick clears selectedMonth, so 确定 is refused until a month is picked
                    // again.
                    if (TextUtils.isEmpty(selectedMonth)){
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                    }else {
                        // The confirmed* fields must be written before dismiss(), because the
                        // dismiss listener copies confirmed* back into selected*.
                        confirmedYear = selectedYear;
                        confirmedMonth = selectedMonth;
                        confirmedDay = selectedDay;
                        datePopup.dismiss();
                        tvType1.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));

                        // Same range rule as in onRefresh, which autoRefresh runs again on the
                        // same fields.
                        try {
                            timeRange = toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?"-01":"-"+selectedDay)+" 00:00:00")+",";
                            timeRange += toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?
                                    "-"+getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth))
                                    :"-"+selectedDay)+" 23:59:59");
                        }catch (Exception e){

                        }

                        LogUtils.debug("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
                        //刷新下拉
                        autoRefresh();
                    }
                }
            });

            r1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            r2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            r3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));

            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);

            r1.setAdapter(yearAdapter);
            r2.setAdapter(monthAdapter);
            r3.setAdapter(dayAdapter);

            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);


            // Initial lists show the current year and month selected, and days of the current
            // month under a selected "全部".
            addYear();
            addMonth();
            addDay();
        }

        datePopup.showAsDropDown(tvType1, 0, 0);


    }

    /**
     * 添加年
     */
    private void addYear(){
        // Years run from the current one down to minYear, newest first, with the current year
        // marked as chosen.
        List<Date_Select> yearList = new ArrayList<>();
        for (int i = currentYear; i >= minYear; i--) {
            if (i == currentYear) {
                yearList.add(new Date_Select(i + "", true));
            } else {
                yearList.add(new Date_Select(i + ""));
            }
        }
        yearAdapter.setNewData(yearList);
    }


    /**
     * 添加月
     */
    private void addMonth(){
        // Months run from the current month down, to minMonth if the current year is minYear and
        // to 1 otherwise. Only the current year's months are offered until another year is picked.
        List<Date_Select> monthList = new ArrayList<>();
        if (minYear==currentYear) {
            //最小年份==当前年份
            for (int i = currentMonth; i >= minMonth; i--) {
                if (i == currentMonth) {
                    monthList.add(new Date_Select(i + "", true));
                } else {
                    monthList.add(new Date_Select(i + ""));
                }
            }
        } else {
            for (int i = currentMonth; i >=1; i--) {
                if (i == currentMonth) {
                    monthList.add(new Date_Select(i +"", true));
                } else {
                    monthList.add(new Date_Select(i + ""));
                }
            }
        }
        monthAdapter.setNewData(monthList);
    }

    /**
     * 添加日
     */
    private void addDay(){
        // "全部" comes first and is chosen, and it leaves selectedDay empty. Days then count down
        // from the current month's length.
        List<Date_Select> dayList = new ArrayList<>();
        dayList.add(new Date_Select("全部", true));
        if (minYear==currentYear && minMonth==currentMonth) {
            //最小年份==当前年份, 最小月份==当前月份
            for (int i = currentMonthDays; i >= minDay; i--) {
                dayList.add(new Date_Select(i + ""));
            }
        }else {
            for (int i = currentMonthDays; i >=1; i--) {
                dayList.add(new Date_Select(i + ""));
            }
        }
        dayAdapter.setNewData(dayList);
    }


    /**
     * Shared by the year, month and day lists, told apart by the adapter's unit (0, 1 or 2). The
     * clicked entry becomes the only chosen one, and a higher unit rebuilds the list below it.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        for (Date_Select d : adapter.getData()) {
            d.setChoosed(false);
        }
        Date_Select choosed = adapter.getItem(position);
        choosed.setChoosed(true);
        adapter.notifyDataSetChanged();
        String chooseDate = choosed.getNum();
        switch (((DateSelectAdapter)adapter).getUnit()) {
            case 0:
                // A new year rebuilds the month list: from currentMonth for the current year, from
                // 12 otherwise, and down to minMonth only for minYear. Month and day are cleared,
                // so 确定 needs a new month. The day list is left as it is.
                List<Date_Select> yearList = new ArrayList<>();
                selectedYear = chooseDate;
                if (selectedYear.equals(currentYear+"") && selectedYear.equals(minYear+"")) {
                    for (int i = currentMonth; i >= minMonth; i--) {
                        yearList.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(currentYear+"")){
                    for (int i = currentMonth; i >= 1; i--) {
                        yearList.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(minYear+"")){
                    for (int i = 12; i >= minMonth; i--) {
                        yearList.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        yearList.add(new Date_Select(i + ""));
                    }
                }

                monthAdapter.setNewData(yearList);
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                // A new month rebuilds the day list with an unchosen "全部" first and clears
                // selectedDay. For month "2" of a leap year, getDaysInMonth gives 29 and the list
                // runs 29 down to 1.
                selectedMonth = chooseDate;
                List<Date_Select> monthList = new ArrayList<>();
                monthList.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth+"") && selectedMonth.equals(minMonth+"") && selectedYear.equals(currentYear+"") && selectedYear.equals(minYear+"")) {
                    //最小月份、最小年份、当前月份、当前年份
                    for (int i = currentMonthDays; i >= minDay; i--) {
                        monthList.add(new Date_Select(i+""));
                    }
                }else if (selectedMonth.equals(currentMonth+"") && selectedYear.equals(currentYear+"")){
                    for (int i = currentMonthDays; i >= 1; i--) {
                        monthList.add(new Date_Select(i+""));
                    }
                } else if (selectedMonth.equals(minMonth+"") && selectedYear.equals(minMonth+"")){
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)); i >= minMonth; i--) {
                        monthList.add(new Date_Select(i+""));
                    }
                } else {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        monthList.add(new Date_Select(i+""));
                    }
                }
                dayAdapter.setNewData(monthList);
                selectedDay = "";
                break;
            case 2:
                // "全部" maps to an empty day, so the range spans the whole month.
                if (chooseDate.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = chooseDate;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取某年某月的天数
     * @param year
     * @param month
     */
    public int getDaysInMonth(int year, int month){
        // Calendar months are zero-based, so index `month` is the month after the one meant, and
        // day 0 rolls back to its own last day. For month 2 of a leap year, index 2 is March and
        // day 0 is February 29, which gives 29.
        int dayNum = 0;

        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        dayNum = calendar.get(Calendar.DAY_OF_MONTH);

        return dayNum;
    }

    /**
     * 日期变成时间戳
     * @param time
     * @return
     * @throws ParseException
     */
    public String toTimestamp(String time) throws ParseException{
        // Parses in the device's default time zone and returns whole epoch seconds as a string. A
        // string that doesn't parse raises ParseException to the caller.
        String format_old = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(format_old);
        Date date = format.parse(time);
        return String.valueOf(date.getTime() / 1000);
    }

}
