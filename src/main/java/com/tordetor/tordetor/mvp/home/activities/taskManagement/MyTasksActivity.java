/*
 * Shows the signed-in user's task list with pull-to-refresh and paged loading, filtered by
 * category, status and an optional date range. onResume and every filter change go through
 * autoRefresh and onRefresh, which reload page 1 via requestTasks; onLoadMoreRequested appends
 * later pages, and the shared refreshCount lets it drop pages that belong to an older refresh. Two
 * dropdown popups turn a chosen label into the categoryFilter or statusFilter code. A date popup
 * with year, month and day lists feeds onItemClick, which updates selectedYear, selectedMonth and
 * selectedDay; confirming turns them into dateRange, a pair of epoch-second bounds sent with each
 * request.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.Data.RequestData.MyTaskInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.adapter.TaskAdapter;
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
 * 我的任务
 */
public class MyTasksActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.iv_arrows1)
    ImageView ivArrows1;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.iv_arrows2)
    ImageView ivArrows2;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Built in setupList on taskList; both refresh and paging replace or extend its data.
     */
    private TaskAdapter taskAdapter;
    /**
     * Label list shared by both filter popups; rl_type1 replaces it with a new list, while
     * rl_type2 clears and refills it.
     */
    private List<String> popupItems;
    private ListView listView;
    private BaseListAdapter<String> popupAdapter;
    /**
     * Reassigned by initPopuWindow on every filter tap, so it always refers to the popup most
     * recently built.
     */
    private PopupWindow listPopup;
    private View listPopupView;
    /**
     * Created on the first showDatePopup call and then reused, so the year, month and day lists
     * keep their state between openings.
     */
    private PopupWindow datePopup;
    /**
     * Scratch Calendar reassigned on each getDaysInMonth call.
     */
    private Calendar calendar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    /**
     * start* is the earliest selectable date and current* is today's year and month; together they
     * bound the year, month and day lists in the date popup.
     */
    private int startYear, startMonth, startDay, currentYear, currentMonth, currentMonthDays;
    private DateSelectAdapter yearAdapter, monthAdapter, dayAdapter;

    /**
     * 1-based page number sent with each request; onRefresh resets it to 1 and paging steps it up
     * or back.
     */
    private int page;
    /**
     * Items per page; a response shorter than this is treated as the last page.
     */
    private int pageSize = 16;
    /**
     * Counts refreshes so a page response requested before the latest refresh is dropped.
     */
    private int refreshCount;
    /**
     * Picker state as strings, where the empty string means not yet chosen; selectedDay stays
     * empty when the whole month is wanted.
     */
    private String selectedYear = "", selectedMonth = "", selectedDay = "";
    /**
     * Category code sent with each request; the empty string is used for the "全部" choice.
     */
    private String categoryFilter = "";
    private String statusFilter;
    /**
     * Holds "start,end" in epoch seconds once a date range has been confirmed.
     */
    private String dateRange = "";
    /**
     * Initial backing list of the adapter, also used as the fallback data when a refresh returns
     * nothing or fails.
     */
    private List<MyTaskInfo> taskList;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("我的任务");
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.iv_vectors_ob),null);
        // statusFilter has no initializer, so it is set here before the first request passes it
        // on; the label matches the popup's "全部" entry.
        statusFilter = "";
        tvType2.setText("全部");
        initCurrentDate();
        // Runs in initData so taskAdapter and swipeLayout exist before onResume triggers the first
        // refresh.
        setupList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including from the task detail screen, reloads page 1 with
        // the current filters.
        autoRefresh();
    }

    private void setupList() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        taskList = new ArrayList<>();
        // The null second argument is passed to TaskAdapter as is; item clicks are wired
        // separately below.
        taskAdapter = new TaskAdapter(taskList, null);
        // Binds the load-more callback to this RecyclerView, so scrolling to the end calls
        // onLoadMoreRequested.
        taskAdapter.setOnLoadMoreListener(this, mRecyclerView);
        taskAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(taskAdapter);
        // Opens the task detail for the tapped row, reading the row from the adapter's current
        // data rather than from taskList, since refreshes replace the data list.
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyTaskInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<MyTaskInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent i = new Intent(MyTasksActivity.this, TaskInteractiveActivity.class);
                i.putExtra("taskType", adapter.getData().get(position).getTasktype());
                // Fixed extra "type" of 1 goes with every task opened from this list.
                i.putExtra("type", 1);
                i.putExtra("taskId", adapter.getData().get(position).getTask_id());
                // Request code 200 is used here; the list is reloaded through onResume when this
                // screen comes back.
                startActivityForResult(i, 200);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_tasks;
    }

    /**
     * Both filter tabs highlight their own label, sign and arrow and grey out the other tab before
     * opening their popup.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back, R.id.tv_go, 2131755439})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                tvSign1.setVisibility(View.VISIBLE);
                tvSign2.setVisibility(View.INVISIBLE);
                tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                // Category labels; each maps to a code in showFilterPopup, so a new label needs a
                // matching case there.
                popupItems=new ArrayList<>();
                popupItems.add("全部");
                popupItems.add("岗位");
                popupItems.add("行政");
                popupItems.add("日常");
                popupItems.add("自定义");
                showFilterPopup(1, tvSign1, popupItems);
                break;
            case R.id.rl_type2:
                tvSign2.setVisibility(View.VISIBLE);
                tvSign1.setVisibility(View.INVISIBLE);
                tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                // popupItems is null if the category tab has not been opened yet, so it is created
                // here instead of cleared.
                if (popupItems==null){
                    popupItems=new ArrayList<>();
                }else {
                    popupItems.clear();
                }
                // Status labels; each maps to a statusFilter code in showFilterPopup's second
                // branch.
                popupItems.add("全部");
                popupItems.add("待完成");
                popupItems.add("待考核");
                popupItems.add("未完成");
                popupItems.add("已完成");
                popupItems.add("未通过");
                showFilterPopup(2, tvSign2, popupItems);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                // Opens the date popup under tvGo; the range only changes once the popup is
                // confirmed.
                showDatePopup();
                break;
        }
    }

    /**
     * setRefreshing(true) only shows the spinner and does not notify the listener, so onRefresh is
     * called directly to start the reload.
     */
    private void autoRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // A refresh always starts again from page 1, and incrementing refreshCount marks any page
        // request still in flight as outdated.
        page = 1;
        refreshCount++;
        // Paging stays disabled until the page-1 response arrives, so a load-more cannot be
        // appended to data that is about to be replaced.
        taskAdapter.setEnableLoadMore(false);
        // dateRange is built only when the date popup is confirmed, so a choice left unconfirmed
        // never reaches the request. It is the empty string until a range has been built.
        LogUtils.log("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        // The same five filters are passed here as in paging, so later pages match the first
        // page's query.
        requestTasks(MyApplication.token, page + "", categoryFilter, dateRange, statusFilter, new ResultCallback<List<MyTaskInfo>>() {
            @Override
            public void onSuccess(List<MyTaskInfo> result) {
                hideLoading();
                // A null or empty page 1 falls back to taskList instead of clearing the adapter
                // with the empty result.
                if (result == null || result.size() == 0) {
                    taskAdapter.setNewData(taskList);
                } else {
                    taskAdapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                // Load-more is re-enabled on both success and failure so that paging works again
                // after every refresh attempt.
                taskAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                hideLoading();
                // On failure the adapter is pointed back at taskList and the spinner stops.
                taskAdapter.setNewData(taskList);
                swipeLayout.setRefreshing(false);
                taskAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is turned off while a page loads; each exit path below turns it back on.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // Fewer items than one full page means the first page was already the last, so no request
        // is made.
        if (taskAdapter.getData().size() >= pageSize) {
            page++;
            // Captures the refresh generation this page belongs to. For example, if a refresh
            // raises refreshCount from 3 to 4 while page 2 is loading, the page-2 callback sees 3
            // != 4 and drops its result.
            final int requestRefresh = refreshCount;
            requestTasks(MyApplication.token, page + "", categoryFilter, dateRange, statusFilter, new ResultCallback<List<MyTaskInfo>>() {
                @Override
                public void onSuccess(List<MyTaskInfo> result) {
                    // A stale page is discarded without touching the adapter or page, because the
                    // newer refresh already reset them.
                    if (requestRefresh != refreshCount) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // Example: with pageSize 16, a page returning 5 items is appended and paging
                    // stops; a full 16 items means more may follow.
                    if (result == null || result.size() < pageSize) {
                        hideLoading();
                        if (result != null) {
                            taskAdapter.addData(result);
                        }
                        // loadMoreEnd(false) ends paging for the current data set; the next
                        // refresh re-enables it.
                        taskAdapter.loadMoreEnd(false);
                    } else {
                        LogUtils.log("addDataaddDataaddDataaddData", "addDataaddDataaddData");
                        taskAdapter.addData(result);
                        // A full page marks this load finished so the adapter may request the next
                        // one.
                        taskAdapter.loadMoreComplete();
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String msg) {
                    hideLoading();
                    // The loading dialog is hidden before the stale check, so it closes even when
                    // the result is dropped.
                    if (requestRefresh != refreshCount) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // On failure, page is stepped back so a retry requests the same page.
                    page--;
                    taskAdapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            // Paging is ended at once here, and swipe is restored because the early disable above
            // already ran.
            taskAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }

    }

    private void initCurrentDate() {
        // Fixed lower bound of the date picker; together with today it limits the year, month and
        // day lists.
        startYear = 2019;
        startMonth = 1;
        startDay = 1;
        // Uses the device's current date; year and month become ints for the list bounds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
        String strTime = formatter.format(new Date());
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("选择时间");
        LogUtils.log("strTimestrTime", strTime);
        // The split pattern is escaped because split takes a regular expression; the parts are
        // year, month and day in that order.
        String[] strYearMonth = strTime.split("\\.");
        currentYear = Integer.parseInt(strYearMonth[0]);
        currentMonth = Integer.parseInt(strYearMonth[1]);
        // currentMonthDays holds the number of days in the current month, not today's day of month. The
        // day lists are built from it.
        currentMonthDays = getDaysInMonth(currentYear, currentMonth);
    }

    /**
     * Shows the year, month and day picker; all three lists share onItemClick as their click
     * handler.
     */
    private void showDatePopup() {
        if (datePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            // Full width and half the screen height; outside touch and focus let a tap elsewhere
            // or back dismiss it.
            datePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
            datePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            datePopup.setOutsideTouchable(true);
            datePopup.update();
            datePopup.setTouchable(true);
            datePopup.setFocusable(true);
            view.setFocusableInTouchMode(true);
            RecyclerView rv1 = view.findViewById(R.id.ry1);
            RecyclerView rv2 = view.findViewById(R.id.ry2);
            RecyclerView rv3 = view.findViewById(R.id.ry3);
            // Cancel only dismisses, so selected* keep whatever was clicked and the next confirm
            // uses them.
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                }
            });
            view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A month is required; choosing a year clears selectedMonth, so a month must
                    // be picked again after a year change.
                    if (TextUtils.isEmpty(selectedMonth)){
                        ToastUtils.showToast(MyApplication.getContext(),"请选择月份");
                    }else {
                        datePopup.dismiss();
                        // Label shows year.month, plus .day only when a single day was chosen.
                        tvGo.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));
                        showLoading();
                        try {
                            // Start bound: the chosen day or, with no day, the 1st, at 00:00:00.
                            // Single-digit months and days from the lists still parse, since
                            // SimpleDateFormat accepts fewer digits than the MM and dd pattern
                            // letters when parsing.
                            dateRange = toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-" + "01" : "-" + selectedDay) + (" 00:00:00")) + ",";
                            // End bound: the chosen day, or the month's last day from
                            // getDaysInMonth, at 23:59:59. For month 2 in a leap year with no day
                            // chosen, the range runs from the 1st at 00:00:00 to the 29th at
                            // 23:59:59.
                            dateRange += toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-" + getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)) : "-" + selectedDay) + (" 23:59:59"));
                        } catch (Exception e) {

                        }
                        LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
                        // Reloads page 1 so the new dateRange applies; the loading dialog shown
                        // above is hidden by the refresh callbacks.
                        autoRefresh();
                    }
                }
            });
            rv1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            rv2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            rv3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);
            rv1.setAdapter(yearAdapter);
            rv2.setAdapter(monthAdapter);
            rv3.setAdapter(dayAdapter);
            // All three adapters report to this activity's onItemClick, which tells them apart by
            // DateSelectAdapter.getUnit().
            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);
            List<Date_Select> yearList = new ArrayList<>();
                // Years run from the current year down to startYear, with the current year marked
                // as chosen.
                for (int i = currentYear; i >= startYear; i--) {
                    if (i == currentYear) {
                        yearList.add(new Date_Select(i + "", true));
                    } else {
                        yearList.add(new Date_Select(i + ""));
                    }
                }
            yearAdapter.setNewData(yearList);
            List<Date_Select> monthList = new ArrayList<>();
                // Initial months run down from the current month, stopping at startMonth only when
                // the current year is also startYear.
                if (startYear==currentYear){
                    for (int i = currentMonth; i >= startMonth; i--) {
                        if (i == currentMonth) {
                            monthList.add(new Date_Select(i + "", true));
                        } else {
                            monthList.add(new Date_Select(i + ""));
                        }
                    }
                }else {
                    for (int i = currentMonth; i >= 1; i--) {
                        if (i == currentMonth) {
                            monthList.add(new Date_Select(i + "", true));
                        } else {
                            monthList.add(new Date_Select(i + ""));
                        }
                    }
                }
            monthAdapter.setNewData(monthList);
            // Initial days run down from currentMonthDays, which is the day count of the current
            // month rather than today's day.
            List<Date_Select> dayList = new ArrayList<>();
            // "全部" is the first entry and starts chosen; picking it means the whole month.
            dayList.add(new Date_Select("全部", true));
                if (startYear == currentYear && startMonth == currentMonth) {
                    for (int i = currentMonthDays; i >= startDay; i--) {
                        dayList.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = currentMonthDays; i >= 1; i--) {
                        dayList.add(new Date_Select(i + ""));
                    }
                }
            dayAdapter.setNewData(dayList);

        }
        // Shown on every call, whether the popup was just built or reused.
        datePopup.showAsDropDown(tvGo);
    }

    /**
     * 展示加载动画
     */
    private void showLoading() {
        // The dialog is created once and reused; loadingDialog itself is not declared in this
        // class.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }

        loadingDialog.show();
    }

    /**
     * 隐藏加载动画
     */
    private void hideLoading() {
        // Null check lets refresh callbacks call this even when no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

    /**
     * This and the overrides below only delegate to the superclass.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStop() {
        super.onStop();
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
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Builds a new list popup on every call; type 1 handles category labels and type 2 handles
     * status labels. The popup is anchored under the tab's sign view.
     */
    private void showFilterPopup(int type, View anchor, List<String> list) {
        switch (type) {
            case 1:
                listPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                // initPopuWindow assigns listPopup, which the click handlers below dismiss and the
                // end of this method shows.
                initPopuWindow(listPopupView);
                listView = listPopupView.findViewById(R.id.lv_list);
                popupAdapter = new BaseListAdapter<String>(this, list, R.layout.item_text1) {

                    @Override
                    public void bindView(CommonViewHolder holder, String item, int position) {
                        TextView tvText1 = (TextView) holder.findView(R.id.tv_text1);
                        tvText1.setText(item);
                        // The row matching the tab's current label is highlighted, so the active
                        // filter stands out.
                        if (tvType1.getText().toString().equals(item)) {
                            tvText1.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            tvText1.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        tvText1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tab label is set before the refresh; the next time the popup
                                // opens it highlights this row by matching the label.
                                tvType1.setText(item);
                                listPopup.dismiss();
                                // Maps each label to the category code sent as the category
                                // parameter; "全部" sends the empty string. Each case then reloads
                                // page 1.
                                switch (item) {
                                    case "全部":
                                        categoryFilter = "";
                                        autoRefresh();
                                        break;
                                    case "岗位":
                                        categoryFilter = "3";
                                        autoRefresh();
                                        break;
                                    case "行政":
                                        categoryFilter = "2";
                                        autoRefresh();
                                        break;
                                    case "日常":
                                        categoryFilter = "4";
                                        autoRefresh();
                                        break;
                                    case "自定义":
                                        categoryFilter = "1";
                                        autoRefresh();
                                        break;

                                }
                            }
                        });
                    }
                };
                listView.setAdapter(popupAdapter);
                break;
            // Same structure as the category branch, but it reads and writes tvType2 and
            // statusFilter.
            case 2:
                listPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopuWindow(listPopupView);
                listView = listPopupView.findViewById(R.id.lv_list);
                popupAdapter = new BaseListAdapter<String>(this, list, R.layout.item_text1) {

                    @Override
                    public void bindView(CommonViewHolder holder, String item, int position) {
                        TextView tvText1 = (TextView) holder.findView(R.id.tv_text1);
                        tvText1.setText(item);
                        if (tvType2.getText().toString().equals(item)) {
                            tvText1.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            tvText1.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        tvText1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType2.setText(item);
                                listPopup.dismiss();
                                // Maps each status label to the code sent as the status parameter;
                                // "全部" sends the empty string.
                                switch (item) {
                                    case "全部":
                                        statusFilter = "";
                                        autoRefresh();
                                        break;
                                    case "待完成":
                                        statusFilter = "1";
                                        autoRefresh();
                                        break;
                                    case "待考核":
                                        statusFilter = "2";
                                        autoRefresh();
                                        break;
                                    case "未完成":
                                        statusFilter = "3";
                                        autoRefresh();
                                        break;
                                    case "已完成":
                                        statusFilter = "4";
                                        autoRefresh();
                                        break;
                                    case "未通过":
                                        statusFilter = "5";
                                        autoRefresh();
                                        break;

                                }
                            }
                        });
                    }
                };
                listView.setAdapter(popupAdapter);
                break;
        }
        // The guard only matters if type is neither 1 nor 2 and no popup was ever built.
        if (listPopup != null) {
            listPopup.showAsDropDown(anchor,0,0);
        }
    }

    /**
     * Adapts the API call to a ResultCallback: a list emitted by onNext goes to onSuccess, and an
     * error's message goes to onFailure.
     */
    private void requestTasks(String token, String page, String category, String date, String status, ResultCallback<List<MyTaskInfo>> callback) {
        // The returned subscription is added to the inherited subscription field; the second API
        // argument is always the empty string here.
        subscription.add(ApiManager.getInstance().getMyTasks(token, "", page, category, date, status, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                // The emitted object is cast unchecked to a task list before being forwarded.
                handleList(((List<MyTaskInfo>) o));
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Only the error message is forwarded; the callers use it to reset the spinner and
                // paging, not to display it.
                callback.onFailure(e.getMessage());
            }


            public void handleList(List<MyTaskInfo> result) {
                callback.onSuccess(result);
            }

        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> baseQuickAdapter, View view, int i) {
        for (Date_Select temp : baseQuickAdapter.getData()) {
            temp.setChoosed(false);
        }
        Date_Select select=baseQuickAdapter.getItem(i);
            select.setChoosed(true);
        baseQuickAdapter.notifyDataSetChanged();
        String selected =select.getNum();
        // Before any year has been chosen, year, month and day start from today's date. The
        // pattern is split on "\\." because split takes a regex and a bare dot would match every
        // character.
        if (TextUtils.isEmpty(selectedYear)) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy.MM.dd");
            String strTime = formatter.format(new Date());
            String[] strYearMonth = strTime.split("\\.");
            selectedYear = strYearMonth[0];
            selectedMonth = strYearMonth[1];
            selectedDay = strYearMonth[2];
        }
        // Unit 0 is the year list, 1 the month list and 2 the day list, as set when the adapters
        // were built.
        switch (((DateSelectAdapter) baseQuickAdapter).getUnit()) {
            case 0:
                // A new year rebuilds the month list: months stop at the current month in the
                // current year and at startMonth in startYear, and span all 12 otherwise.
                List<Date_Select> monthList = new ArrayList<>();
                    selectedYear = selected;
                    if (selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {
                        for (int k = currentMonth; k >= startMonth; k--) {
                            monthList.add(new Date_Select(k + ""));
                        }
                    } else if (selectedYear.equals(currentYear + "")) {
                        for (int k = currentMonth; k >= 1;  k--) {
                            monthList.add(new Date_Select(k + ""));
                        }
                    } else if (selectedYear.equals(startYear + "")) {
                        for (int k = 12; k >= startMonth; k--) {
                            monthList.add(new Date_Select(k + ""));
                        }
                    } else {
                        for (int k = 12; k >= 1; k--) {
                            monthList.add(new Date_Select(k + ""));
                        }
                    }
                monthAdapter.setNewData(monthList);
                    // Month and day are cleared, so confirm is refused until a month in the new
                    // year is picked.
                    selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                // A new month rebuilds the day list in descending order and clears the chosen day.
                selectedMonth = selected;
                List<Date_Select> dayList = new ArrayList<>();
                    // The "全部" entry leads the rebuilt day list but is not marked chosen here,
                    // unlike in the initial list.
                    dayList.add(new Date_Select("全部"));
                    if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(startMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {
                        for (int k = currentMonthDays; k >= startDay; k--) {
                            dayList.add(new Date_Select(k + ""));
                        }
                    } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {
                        // For the current month all currentMonthDays days are listed, not only
                        // those up to today.
                        for (int k = currentMonthDays; k >= 1; k--) {
                            dayList.add(new Date_Select(k + ""));
                        }
                    } else if (selectedMonth.equals(startMonth + "") && selectedYear.equals(startMonth + "")) {
                        int days = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth));
                        for (int k = days; k >= startMonth; k--) {
                            dayList.add(new Date_Select(k + ""));
                        }
                    } else {
                        int days = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth));
                        for (int k = days; k >= 1; k--) {
                            dayList.add(new Date_Select(k + ""));
                        }
                    }

                dayAdapter.setNewData(dayList);
                    selectedDay = "";
                break;
            case 2:
                // "全部" maps to an empty selectedDay, which makes confirm span the whole month.
                if (selected.equals("全部")){
                    selectedDay = "";
                }else {
                    selectedDay = selected;
                }
                break;
            default:
        }
    }

    /**
     * Returns the number of days in a 1-based month.
     */
    public int getDaysInMonth(int year, int month) {
        calendar=Calendar.getInstance();
        // Calendar months are 0-based, so the 1-based month names the following month, and day 0
        // rolls back to that month's last day. Example: month 2 sets March day 0, which resolves
        // to the last day of February, 28 or 29.
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DATE);
    }

    /**
     * Creates a wrap-content popup that closes on an outside touch and stores it in listPopup; the
     * caller shows it.
     */
    public void initPopuWindow(View view) {
        listPopup = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        listPopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        listPopup.setOutsideTouchable(true);
        listPopup.update();
        listPopup.setTouchable(true);
        listPopup.setFocusable(true);
        listPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string in the device's default time zone and returns whole
     * seconds since the epoch as a string; a string it cannot parse throws ParseException to the
     * caller.
     */
    public String toTimestamp(String date)throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Milliseconds are divided by 1000, and the integer division drops any remainder.
        long timestamp = format.parse(date).getTime();
        return String.valueOf(timestamp / 1000);
    }

}
