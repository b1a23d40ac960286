/*
 * Shows a paged list of tasks from the server, filtered by task category, check status and a month
 * or single-day range, with pull-to-refresh, load-more and popups for picking each filter. The
 * "title" extra picks one of two header layouts: when it equals "我发出的任务" the first header opens
 * the date picker, tv_go opens the category list and the status header is hidden; otherwise the
 * first header opens the category list, the second opens the status list and tv_go opens the date
 * picker. Every filter change writes a field (taskCategory, checkStatus or the confirmed date
 * fields) and calls refreshData, which runs onRefresh to rebuild timeRange and reload page 1.
 * Load-more appends later pages with the same filters and uses refreshCount to drop pages answered
 * after a newer refresh. requestTaskList calls getMyTasks when a userId extra was given and
 * getTaskList otherwise.
 */
package com.tordetor.tordetor.mvp.home.activities.taskManagement;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.RelativeLayout;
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
import com.tordetor.tordetor.network.ErrorHandler;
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
 * Acts as the swipe refresh listener, the load-more listener and the click listener shared by the
 * three date-picker columns; clicks on task rows go to a separate anonymous listener set in
 * initRecyclerView.
 */
public class TaskCheckListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_type2)
    RelativeLayout rlType2;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    @BindView(R.id.iv_arrows1)
    ImageView ivArrows1;
    @BindView(R.id.iv_arrows2)
    ImageView ivArrows2;

    private BaseListAdapter<String> optionAdapter;
    /**
     * Replaced by a new window on each showOptionPopup call through initPopuWindow; row clicks
     * dismiss whichever window is current.
     */
    private PopupWindow optionPopupWindow;
    private View optionPopupView;
    private ListView optionListView;
    /**
     * Holds the labels of the option popup about to be shown; their order is the row order, and
     * the row click maps each label back to a filter code.
     */
    private List<String> optionList;
    private TaskAdapter taskAdapter;
    private List<MyTaskInfo> taskList;
    /**
     * 1-based page last requested. onRefresh resets it to 1, load-more increments it before
     * requesting, and a failed load that is not stale steps it back.
     */
    private int pageIndex;
    /**
     * Counts refreshes so a page response requested before the latest refresh is dropped.
     */
    private int refreshCount;
    /**
     * Category filter code sent with each request: empty for all, otherwise "1" to "4" as set in
     * the category popup.
     */
    private String taskCategory = "";
    /**
     * From the "userId" extra. When it is null, requestTaskList uses getTaskList, which is sent
     * neither the user nor the status.
     */
    private String userId;
    /**
     * Working choices in the date picker, changed by each column click. They reach the request
     * only when OK copies them into the confirmed fields, and an empty day means the whole month.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    /**
     * Date applied to the list. onRefresh builds timeRange from these, so cancelling the picker
     * leaves the current filter untouched.
     */
    private String confirmedYear = "";
    private String confirmedMonth = "";
    private String confirmedDay = "";
    private PopupWindow datePopupWindow;
    /**
     * Earliest date the picker offers, set in initDate; the year and month lists never go below
     * it.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Year and month at initDate time, plus the day count of that month; the year and month lists
     * stop at them.
     */
    private int currentYear;
    private int currentMonth;
    private int currentMonthDays;
    /**
     * Overwritten by every getDaysInMonth call and read nowhere else.
     */
    private Calendar calendar;
    /**
     * Picker columns created on the first showDatePicker. onItemClick refills monthAdapter after a
     * year click and dayAdapter after a month click.
     */
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    private DateSelectAdapter yearAdapter;
    /**
     * Either empty or "start,end" in epoch seconds. It is sent as-is with each page request, so
     * load-more pages use the range of the last refresh.
     */
    private String timeRange = "";
    private String pageTitle;
    /**
     * The "path" extra, passed unchanged to TaskInteractiveActivity.
     */
    private String sourcePath;
    /**
     * Status filter code: "" for all, or "1" to "5" from the status popup. initData sets it to "2"
     * outside the "我发出的任务" mode and leaves it null in that mode.
     */
    private String checkStatus;
    /**
     * Page size the load-more logic assumes: a page shorter than 16 rows, or a list shorter than
     * 16 rows, means there is no further page. It is not sent to the server.
     */
    private int pageSize = 16;

    /**
     * Reads the extras, sets up the header for the chosen mode, fills the date fields and creates
     * the list adapter. The first load happens in onResume, not here.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        pageTitle = intent.getStringExtra("title");
        sourcePath = intent.getStringExtra("path");
        // A missing title only changes the shown text. pageTitle stays null, so every later
        // "我发出的任务".equals(pageTitle) check takes the other branch.
        if (pageTitle!=null) {
            tvTitle.setText(pageTitle);
        }else {
            tvTitle.setText("我发出的任务");
        }
        userId = intent.getStringExtra("userId");
        if (userId != null) {
            LogUtils.log("userId userI duserId userId :", userId);
        }
        Drawable drawable1 = getResources().getDrawable(R.drawable.iv_vectors_ob);
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable1, null);
        // In this mode the status filter is not offered, so checkStatus stays null. Otherwise the
        // list starts filtered on status "2", which matches the "待考核" label.
        if ("我发出的任务".equals(pageTitle)){
            rlType2.setVisibility(View.GONE);
            tvSign1.setVisibility(View.INVISIBLE);
        }else {
            checkStatus = "2";
            tvType2.setText("待考核");
        }
        // initDate has to run before the picker or onRefresh, because both read the current and
        // confirmed date fields it sets.
        initDate();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        initRecyclerView();
    }

    /**
     * Reloads page 1 each time the screen comes back, including after returning from
     * TaskInteractiveActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshData();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_check_list;
    }




    /**
     * Routes header taps by mode: the same views open different popups depending on whether
     * pageTitle equals "我发出的任务".
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back,R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                if ("我发出的任务".equals(pageTitle)) {
                    showDatePicker(tvType1);
                }else {
                    // Highlights the first header and dims the second before opening the category
                    // list under tvSign1.
                    tvSign1.setVisibility(View.VISIBLE);
                    tvSign2.setVisibility(View.INVISIBLE);
                    tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                    tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                    ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                    ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                    // The order of these labels is the row order; the row click maps each one to a
                    // taskCategory code.
                    optionList = new ArrayList<>();
                    optionList.add("全部");
                    optionList.add("岗位");
                    optionList.add("行政");
                    optionList.add("日常");
                    optionList.add("自定义");
                    showOptionPopup(1, tvSign1, optionList);
                }

                break;
            //状态类型
            case R.id.rl_type2:
                // Mirrors the category highlight for the status header.
                tvSign2.setVisibility(View.VISIBLE);
                tvSign1.setVisibility(View.INVISIBLE);
                tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                // optionList is null if no popup has opened yet; otherwise it is cleared and
                // refilled in place.
                if (optionList == null) {
                    optionList = new ArrayList<>();
                } else {
                    optionList.clear();
                }
                optionList.add("全部");
                optionList.add("待完成");
                optionList.add("待考核");
                optionList.add("未完成");
                optionList.add("已完成");
                optionList.add("未通过");
                showOptionPopup(2, tvSign2, optionList);
                break;
            // tv_go carries the filter that the first header does not: the categories in the
            // "我发出的任务" mode, and the date otherwise.
            case R.id.tv_go:
                if ("我发出的任务".equals(pageTitle)) {
                    optionList = new ArrayList<>();
                    optionList.add("全部");
                    optionList.add("岗位");
                    optionList.add("行政");
                    optionList.add("日常");
                    optionList.add("自定义");
                    showOptionPopup(1, tvGo, optionList);
                }else {
                    showDatePicker(tvGo);
                }
                break;
            case R.id.btn_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the spinner first, because onRefresh is also the swipe callback and never starts the
     * indicator itself. Every filter change comes through here.
     */
    private void refreshData() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Loads page 1 and replaces the rows. Bumping refreshCount marks any load-more still in flight
     * as stale, and load-more stays disabled until this request answers, so no page 2 is requested
     * for the old list.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        refreshCount++;
        taskAdapter.setEnableLoadMore(false);
        // Any exception here is discarded. If the first conversion fails, timeRange keeps its
        // earlier value; if the second fails, only "start," remains. An empty month makes the
        // first parse fail.
        try {
            // For confirmedMonth "05" and no day, the range runs from day 01 at 00:00:00 to day 31
            // at 23:59:59 of confirmedYear, each end converted by toTimestamp. With day "7", both
            // ends fall on day 7.
            timeRange = toTimestamp(confirmedYear + "-" + confirmedMonth + (confirmedDay.equals("") ? "-01" : "-" + confirmedDay) + " " + "00:00:00") + ",";
            timeRange += toTimestamp(confirmedYear + "-" + confirmedMonth + (confirmedDay.equals("") ? "-" + getDaysInMonth(Integer.valueOf(confirmedYear), Integer.valueOf(confirmedMonth)) : "-" + confirmedDay) + " " + "23:59:59");
        } catch (Exception e) {
        }
        LogUtils.log("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        requestTaskList(MyApplication.token, userId,  "" + pageIndex , taskCategory, timeRange,checkStatus,new ResultCallback<List<MyTaskInfo>>() {
            @Override
            public void onSuccess(List<MyTaskInfo> result) {
                hideLoading();
                // An empty answer shows taskList, created empty in initRecyclerView, so a filter
                // with no matches replaces the old rows instead of keeping them.
                if (result == null || result.size() == 0) {
                    taskAdapter.setNewData(taskList);
                } else {
                    taskAdapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                taskAdapter.setEnableLoadMore(true);
            }

            // A failure keeps the rows shown before the refresh but still stops the spinner and
            // re-enables load-more.
            @Override
            public void onFailure(String msg) {
                hideLoading();
                swipeLayout.setRefreshing(false);
                taskAdapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Called by the adapter at the end of the list. Swipe-to-refresh is disabled until the page
     * answers, and every path below enables it again.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // A list shorter than one full page cannot have a next page. With 10 rows the method ends
        // load-more without a request; with 16 or more it asks for pageIndex + 1.
        if (taskAdapter.getData().size() >= pageSize) {
            pageIndex += 1;
            // Captured so the response can tell whether onRefresh ran after this page was
            // requested.
            final int requestRefresh = refreshCount;
            requestTaskList(MyApplication.token, userId, "" + pageIndex, taskCategory, timeRange, checkStatus, new ResultCallback<List<MyTaskInfo>>() {
                @Override
                public void onSuccess(List<MyTaskInfo> result) {
                    // Stale page: onRefresh has since reset pageIndex to 1, so the result is
                    // dropped and pageIndex is left as the refresh set it.
                    if (requestRefresh != refreshCount) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A short page is the last one. After 16 rows, a page of 5 adds the 5 and ends
                    // load-more, while another full 16 keeps it open for the next request. A null
                    // result adds nothing and also ends it.
                    if (result == null || result.size() < pageSize) {
                        //没更多数据了
                        hideLoading();
                        if (result != null) {
                            taskAdapter.addData(result);
                        }
                        taskAdapter.loadMoreEnd(false);
                    } else {
                        taskAdapter.addData(result);
                        taskAdapter.loadMoreComplete();
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String msg) {
                    hideLoading();
                    if (requestRefresh != refreshCount) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // Stepped back so a retry requests the same page.
                    pageIndex -= 1;
                    // Marks the load as failed in the adapter; a later request comes through this
                    // method again with the restored pageIndex.
                    taskAdapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            // Also reached when the adapter asks again after a short list, so the footer stays
            // ended.
            taskAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * Sets the picker bounds and preselects the current year and month with no day, so the first
     * refresh covers the whole current month.
     */
    private void initDate() {
        startYear = 2019;
        startMonth = 1;
        startDay = 1;
        // The pattern zero-pads the month, so selectedMonth and the header start with values like
        // "05", while months picked later are unpadded, such as "5".
        SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");//设置日期格式
        String[] nowtime = df.format(new Date()).split("\\.");
        tvGo.setVisibility(View.VISIBLE);
        selectedYear = nowtime[0];
        selectedMonth = nowtime[1];
        confirmedYear = selectedYear;
        confirmedMonth = selectedMonth;
        // The date label is the first header in the "我发出的任务" mode and tv_go otherwise; in that
        // mode tv_go starts as the category label "全部".
        if ("我发出的任务".equals(pageTitle)) {
            tvType1.setText(selectedYear+"."+selectedMonth);
            tvGo.setText("全部");
        }else {
            tvGo.setText(selectedYear + "." + selectedMonth);
        }
        currentYear = Integer.parseInt(nowtime[0]);
        currentMonth = Integer.parseInt(nowtime[1]);
        // currentMonthDays counts every day of this month, including days still to come.
        currentMonthDays = getDaysInMonth(currentYear, currentMonth);
    }

    /**
     * The popup is built once and reused. Its year, month and day lists therefore reflect the date
     * of the first opening, and choices persist between openings. The three columns share
     * onItemClick and are told apart by unit: yearAdapter (0) holds years, monthAdapter (1) months
     * and dayAdapter (2) days.
     */
    private void showDatePicker(View view) {
        if (datePopupWindow == null) {
            final View popupContent = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            // Full width and half the screen height, dropped below the tapped view.
            datePopupWindow = new PopupWindow(popupContent, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
            // A background drawable together with setOutsideTouchable lets a tap outside the popup
            // dismiss it.
            datePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            datePopupWindow.setOutsideTouchable(true);
            datePopupWindow.update();
            datePopupWindow.setTouchable(true);
            datePopupWindow.setFocusable(true);
            popupContent.setFocusableInTouchMode(true);

            RecyclerView ry1 = (RecyclerView) popupContent.findViewById(R.id.ry1);
            RecyclerView ry2 = (RecyclerView) popupContent.findViewById(R.id.ry2);
            RecyclerView ry3 = (RecyclerView) popupContent.findViewById(R.id.ry3);

            // Cancel only dismisses. Working selections made in the columns stay, and they are
            // shown and applied on the next OK.
            popupContent.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopupWindow.dismiss();
                }
            });

            popupContent.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A year click clears selectedMonth, so OK is refused with the "请选择月份" toast
                    // until a month is picked again; the popup stays open.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                    } else {
                        datePopupWindow.dismiss();
                        if ("我发出的任务".equals(pageTitle)) {
                            // The label is year.month, plus .day when a day was picked.
                            tvType1.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));
                        }else {
                            tvGo.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));
                        }
                        // onRefresh, reached through refreshData, computes the same range again
                        // from the confirmed fields.
                        confirmedYear = selectedYear;
                        confirmedMonth = selectedMonth;
                        confirmedDay = selectedDay;
                        try {
                            timeRange = toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-01" : "-" + selectedDay) + " " + "00:00:00") + ",";
                            timeRange += toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-" + getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)) : "-" + selectedDay) + " " + "23:59:59");
                        } catch (Exception e) {
                        }
                        LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
                        // refreshData restarts at page 1, so the new range never mixes with pages
                        // loaded under the old one.
                        refreshData();
                    }
                }
            });

            ry1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));

            // These unit numbers are what onItemClick switches on, so they must stay 0, 1 and 2 in
            // this column order.
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);

            ry1.setAdapter(yearAdapter);
            ry2.setAdapter(monthAdapter);
            ry3.setAdapter(dayAdapter);

            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);

            List<Date_Select> yearList = new ArrayList<>();
            // Years run newest first from currentYear down to startYear, with the current year
            // marked as chosen to match selectedYear from initDate.
            for (int i = currentYear; i >= startYear; i--) {
                if (i == currentYear) {
                    yearList.add(new Date_Select("" + i, true));
                } else {
                    yearList.add(new Date_Select("" + i));
                }
            }
            yearAdapter.setNewData(yearList);
            List<Date_Select> monthList = new ArrayList<>();
            // Only the months of the current year are listed, newest first; startMonth limits them
            // only when the start year is this year.
            if (startYear == currentYear) {
                for (int i = currentMonth; i >= startMonth; i--) {
                    if (i == currentMonth) {
                        monthList.add(new Date_Select("" + i, true));
                    } else {
                        monthList.add(new Date_Select("" + i));
                    }
                }
            } else {
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth) {
                        monthList.add(new Date_Select("" + i, true));
                    } else {
                        monthList.add(new Date_Select("" + i));
                    }
                }
            }
            monthAdapter.setNewData(monthList);
            List<Date_Select> dayList = new ArrayList<>();
            // The day column opens on "全部", marked chosen to match the empty selectedDay, followed
            // by the current month's days in descending order.
            dayList.add(new Date_Select("全部", true));
            if (startYear == currentYear && startMonth == currentMonth) {
                for (int i = currentMonthDays; i >= startDay; i--) {
                    dayList.add(new Date_Select("" + i));
                }
            } else {
                for (int i = currentMonthDays; i >= 1; i--) {
                    dayList.add(new Date_Select("" + i));
                }
            }
            dayAdapter.setNewData(dayList);
        }
        datePopupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * Creates the dialog on first use in the inherited loadingDialog field and shows it for each
     * request.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Called from several callbacks for the same request; it does nothing before the dialog
     * exists.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * These overrides only forward to the superclass.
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
    public void readScreenSize() {
        super.readScreenSize();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    /**
     * Builds a new popup on each call, for either the category list (1) or the status list (2),
     * anchored below view. A row is highlighted when it equals the text of the label it controls,
     * and a row click writes that label, dismisses the popup, stores the code and reloads from
     * page 1.
     */
    private void showOptionPopup(final int optionIndex, View view, final List<String> optionList) {
        switch (optionIndex) {
            case 1:
                optionPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopuWindow(optionPopupView);
                optionListView = (ListView) optionPopupView.findViewById(R.id.lv_list);
                optionAdapter = new BaseListAdapter<String>(this, optionList, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {
                        final TextView textView = (TextView) holder.findView(R.id.tv_text1);
                        textView.setText(item);
                        // The category label is tv_go in the "我发出的任务" mode and tvType1 otherwise;
                        // the highlight here and the write below follow the same switch.
                        if ("我发出的任务".equals(pageTitle)) {
                            if (tvGo.getText().toString().equals(item)) {
                                textView.setTextColor(getResources().getColor(R.color._E1553E));
                            } else {
                                textView.setTextColor(getResources().getColor(R.color._8E8E93));
                            }
                        }else {
                            if (tvType1.getText().toString().equals(item)) {
                                textView.setTextColor(getResources().getColor(R.color._E1553E));
                            } else {
                                textView.setTextColor(getResources().getColor(R.color._8E8E93));
                            }
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if ("我发出的任务".equals(pageTitle)) {
                                    tvGo.setText(item);
                                }else {
                                    tvType1.setText(item);
                                }
                                optionPopupWindow.dismiss();
                                // Each label maps to a taskCategory code; for example, "岗位" gives
                                // "3". A label not listed leaves taskCategory unchanged and does
                                // not reload.
                                switch (item) {
                                    case "全部":
                                        taskCategory = "";
                                        refreshData();
                                        break;
                                    case "自定义":
                                        taskCategory = "1";
                                        refreshData();
                                        break;
                                    case "行政":
                                        taskCategory = "2";
                                        refreshData();
                                        break;
                                    case "岗位":
                                        taskCategory = "3";
                                        refreshData();
                                        break;
                                    case "日常":
                                        taskCategory = "4";
                                        refreshData();
                                        break;
                                }
                            }
                        });
                    }
                };
                optionListView.setAdapter(optionAdapter);
                break;
            case 2:
                optionPopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopuWindow(optionPopupView);
                optionListView = (ListView) optionPopupView.findViewById(R.id.lv_list);
                optionAdapter = new BaseListAdapter<String>(this, optionList, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {
                        final TextView textView = (TextView) holder.findView(R.id.tv_text1);
                        textView.setText(item);
                        if (tvType2.getText().toString().equals(item)) {
                            textView.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            textView.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                tvType2.setText(item);
                                optionPopupWindow.dismiss();
                                // Status codes follow the list order: "全部" is empty, then "待完成"
                                // through "未通过" are "1" to "5".
                                switch (item) {
                                    case "全部":
                                        checkStatus = "";
                                        refreshData();
                                        break;
                                    case "待完成":
                                        checkStatus = "1";
                                        refreshData();
                                        break;
                                    case "待考核":
                                        checkStatus = "2";
                                        refreshData();
                                        break;
                                    case "未完成":
                                        checkStatus = "3";
                                        refreshData();
                                        break;
                                    case "已完成":
                                        checkStatus = "4";
                                        refreshData();
                                        break;
                                    case "未通过":
                                        checkStatus = "5";
                                        refreshData();
                                        break;
                                }
                            }
                        });
                    }
                };
                optionListView.setAdapter(optionAdapter);
                break;
        }
        // Shows the window built above. For an index other than 1 or 2 nothing is built, and any
        // earlier window is shown again.
        if (optionPopupWindow != null) {
            optionPopupWindow.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Shows the loading dialog and subscribes to one of two endpoints, adding the subscription to
     * the inherited subscription collection. The branch reads the field this.userId, not the
     * parameter; every call here passes that same field.
     */
    private void requestTaskList(String token, String userId, String pageIndex, String taskCatrgory, String timeRange, String checkStatus, final ResultCallback<List<MyTaskInfo>> callback) {
        showLoading();
        if (this.userId != null) {
            subscription.add(
                    ApiManager.getInstance().getMyTasks(token, userId, pageIndex, taskCatrgory, timeRange, checkStatus, new ApiSubscriber() {
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            // On failure the callback runs first, then ErrorHandler receives the
                            // throwable.
                            callback.onFailure(e.getMessage());
                            ErrorHandler.handleError(e);
                        }

                        @Override
                        public void onCompleted() {
                            hideLoading();
                        }

                        @Override
                        public void onNext(Object t) {
                            // The response object is cast unchecked to a task list; deliver closes
                            // the dialog and hands the list to the callback.
                            deliver((List<MyTaskInfo>) t);
                        }

                        public void deliver(List<MyTaskInfo> result) {
                            hideLoading();
                            callback.onSuccess(result);
                        }
                    }));
        } else {
            subscription.add(
                    ApiManager.getInstance().getTaskList(token, taskCatrgory, pageIndex, timeRange, new ApiSubscriber() {
                        @Override
                        public void onError(Throwable e) {
                            hideLoading();
                            callback.onFailure(e.getMessage());
                            ErrorHandler.handleError(e);
                        }

                        // Unlike the getMyTasks branch, completion does not hide the dialog here;
                        // deliver and onError do.
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onNext(Object t) {
                            deliver((List<MyTaskInfo>) t);
                        }

                        public void deliver(List<MyTaskInfo> result) {
                            hideLoading();
                            callback.onSuccess(result);
                        }
                    }));
        }
    }

    /**
     * Handles clicks in all three picker columns: marks only the tapped entry as chosen, then
     * updates the working date by the adapter's unit. A year rebuilds the months and clears month
     * and day, a month rebuilds the days and clears the day, and a day is only stored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        for (Date_Select item : adapter.getData()) {
            item.setChoosed(false);
        }
        Date_Select selectedItem = adapter.getItem(position);
        selectedItem.setChoosed(true);
        adapter.notifyDataSetChanged();
        String num = selectedItem.getNum();
        if (selectedYear == null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd");//设置日期格式
            String[] nowtime = df.format(new Date()).split("\\.");
            selectedYear = nowtime[0];
            if (selectedMonth == null) {
                selectedMonth = nowtime[1];
            }
            if (selectedDay == null) {
                selectedDay = nowtime[2];
            }
        }
        List<Date_Select> list;
        switch (((DateSelectAdapter) adapter).getUnit()) {
            case 0:
                list = new ArrayList<>();
                selectedYear = num;
                // Month bounds depend on the year: the current year ends at currentMonth, the
                // start year begins at startMonth, and any other year has all 12. If currentMonth
                // is 5, the current year lists 5 down to 1. The day column is not rebuilt here.
                if (selectedYear.equals("" + currentYear) && selectedYear.equals("" + startYear)) {
                    for (int i = currentMonth; i >= startMonth; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else if (selectedYear.equals("" + currentYear)) {
                    for (int i = currentMonth; i >= 1; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else if (selectedYear.equals("" + startYear)) {
                    for (int i = 12; i >= startMonth; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        list.add(new Date_Select("" + i));
                    }
                }
                monthAdapter.setNewData(list);
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                selectedMonth = num;
                list = new ArrayList<>();
                // "全部" leads the rebuilt day list, so the whole month can be chosen again.
                list.add(new Date_Select("全部"));
                if (selectedMonth.equals("" + currentMonth) && selectedMonth.equals("" + startMonth) && selectedYear.equals("" + currentYear) && selectedYear.equals("" + startYear)) {
                    for (int i = currentMonthDays; i >= startDay; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else if (selectedMonth.equals("" + currentMonth) && selectedYear.equals("" + currentYear)) {
                    for (int i = currentMonthDays; i >= 1; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else if (selectedMonth.equals("" + startMonth) && selectedYear.equals("" + startMonth)) {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= startMonth; i--) {
                        list.add(new Date_Select("" + i));
                    }
                } else {
                    // Other months count down from their own length; month 2 of a leap year gives
                    // 29 down to 1.
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        list.add(new Date_Select("" + i));
                    }
                }
                dayAdapter.setNewData(list);
                selectedDay = "";
                break;
            case 2:
                // "全部" maps to an empty day, which the range code reads as the whole month.
                if (num.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = num;
                }
                break;
        }
    }

    /**
     * Takes a 1-based month. Calendar months are 0-based, so set(year, month, 0) names day 0 of
     * the following month, which the lenient Calendar rolls back to the last day of the wanted
     * month. Month 2 gives 28 or 29, and month 12 gives 31 via day 0 of the next year's January.
     */
    public int getDaysInMonth(int year, int month) {
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }


    /**
     * Creates the task adapter over an empty taskList and wires swipe refresh and load-more to
     * this activity.
     */
    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        taskList = new ArrayList<>();
        taskAdapter = new TaskAdapter(taskList,null);
        // Binding load-more to mRecyclerView lets the adapter call onLoadMoreRequested when the
        // end of the list is reached.
        taskAdapter.setOnLoadMoreListener(this, mRecyclerView);
        taskAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyTaskInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<MyTaskInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                // A task tap opens TaskInteractiveActivity with that row's type, status and ids
                // plus the source path; request code 200 and "type" 2 are fixed.
                Intent intent = new Intent(TaskCheckListActivity.this,TaskInteractiveActivity.class);
                intent.putExtra("taskType", adapter.getData().get(position).getTasktype());
                intent.putExtra("type",2);
                intent.putExtra("path",sourcePath);
                intent.putExtra("status",adapter.getData().get(position).getStatus());
                intent.putExtra("subject_id",adapter.getData().get(position).getQuery_id());
                intent.putExtra("taskId",adapter.getData().get(position).getTask_id());
                startActivityForResult(intent,200);
            }
        });

    }

    /**
     * Creates a fresh wrap-content window around contentView and stores it in optionPopupWindow,
     * replacing any earlier one. It is focusable so it takes key input and outside-touchable so a
     * tap outside closes it; its dismiss listener does nothing.
     */
    public void initPopuWindow(View contentView) {
        optionPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        optionPopupWindow.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));
        optionPopupWindow.setOutsideTouchable(true);
        optionPopupWindow.update();
        optionPopupWindow.setTouchable(true);
        optionPopupWindow.setFocusable(true);
        optionPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        contentView.setFocusableInTouchMode(true);
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and returns whole epoch
     * seconds as text, dropping the milliseconds by integer division. A parse failure throws
     * ParseException, which both callers swallow.
     */
    public String toTimestamp(String time) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = sdf.parse(time);
        return String.valueOf(date.getTime() / 1000);
    }
}
