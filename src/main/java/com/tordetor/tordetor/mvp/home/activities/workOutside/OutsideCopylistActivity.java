/*
 * Shows a paged list of EgressListInfo records fetched through getEgressReadList, filtered by read
 * state and by a picked year, month and optional day. initData seeds the current month, builds the
 * list and starts a refresh. onRefresh turns the selected date fields into a "start,end" range of
 * second timestamps and loads page 1, and onLoadMoreRequested appends later pages with the same
 * range and filter. The read-filter popup and the date-picker popup both write the shared fields
 * readFilter and selectedYear/Month/Day and then call startRefresh, so the next request picks them
 * up. loadGeneration ties each load-more response to the refresh it started under, so answers that
 * arrive after a newer refresh are dropped.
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
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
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

public class OutsideCopylistActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>,
        BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private EgressListAdapter adapter;
    /**
     * List handed to the adapter at creation; refresh callbacks reapply it when a page-1 request
     * fails or comes back empty.
     */
    private List<EgressListInfo> egressList;
    /**
     * "start,end" in epoch seconds, rebuilt by onRefresh and reused unchanged by load-more so
     * every later page keeps the same range.
     */
    private String timeRange;
    /**
     * 1-based number of the last requested page: reset to 1 on refresh, raised before each
     * load-more and lowered again when that request fails.
     */
    private int pageIndex;
    /**
     * Bumped by every refresh; a load-more callback whose captured value no longer matches belongs
     * to an older list and is ignored.
     */
    private int loadGeneration;
    /**
     * Sent as-is with each request: "" for 全部, "2" for 已读 and "1" for 未读, as set in
     * showFilterPopup.
     */
    private String readFilter;
    /**
     * Page length used to detect the last page.
     */
    private int pageSize = 16;
    private View popupView;
    private ListView popupListView;
    private BaseListAdapter<String> popupAdapter;
    private List<String> filterItems;
    /**
     * Rebuilt by initPopuWindow on every tap of the filter button.
     */
    private PopupWindow typePopup;
    private PopupWindow datePopup;
    private DateSelectAdapter yearAdapter;
    /**
     * Earliest date the picker offers, fixed in initDate.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Year and month of the device clock when initDate ran, plus that month's day count; they
     * bound the picker lists.
     */
    private int currentYear;
    private int currentMonth;
    private int daysInCurrentMonth;
    /**
     * Reused by every getDaysInMonth call.
     */
    private Calendar calendar;
    /**
     * Picks in the open date popup; an empty day means the whole month.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    /**
     * Last values accepted with 确定; the date popup's dismiss listener copies them back into the
     * selected fields.
     */
    private String confirmedYear = "", confirmedMonth = "", confirmedDay = "";
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("抄送给我");
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.iv_vectors_ob), null);
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("全部");
        readFilter = "";
        initDate();
        initRecyclerView();
        startRefresh();
    }

    @OnClick({R.id.rl_type1, R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                showDatePopup();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                // The filter list is rebuilt on every tap; its labels double as the keys matched
                // in showFilterPopup.
                filterItems = new ArrayList<>();
                filterItems.add("全部");
                filterItems.add("已读");
                filterItems.add("未读");
                showFilterPopup(tvGo, filterItems);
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
        // The adapter begins on egressList, and load-more is wired to this RecyclerView so
        // scrolling to the end calls onLoadMoreRequested.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        egressList = new ArrayList<>();
        adapter = new EgressListAdapter(egressList, 3);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        //set the recyclerview adapter
        mRecyclerView.setAdapter(adapter);
        //set the item click listener
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EgressListInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<EgressListInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(OutsideCopylistActivity.this, OutsideCopyDetailsActivity.class);
                intent.putExtra("egressId", ""+adapter.getData().get(position).getEgress_id());
                intent.putExtra("readId", ""+adapter.getData().get(position).getRead_id());
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 404) {
            startRefresh();
        }
    }

    /**
     * Shows the spinner first because calling onRefresh directly does not start the
     * SwipeRefreshLayout animation.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Turning load-more off and bumping loadGeneration keep a pending load-more response from
        // appending to the list this refresh replaces.
        pageIndex = 1;
        loadGeneration++;
        adapter.setEnableLoadMore(false);
        //时间范围：起止时间的秒级时间戳，用逗号分隔
        try {
            // Example: year "2024", month "3", no day gives "2024-3-01 00:00:00" and "2024-3-31
            // 23:59:59", parsed in the device time zone and joined as "start,end".
            timeRange = toTimestamp(selectedYear + "-" + selectedMonth +
                    (selectedDay.equals("")? "-01":"-"+selectedDay) + " 00:00:00") + ",";
            timeRange = timeRange + toTimestamp(selectedYear + "-" + selectedMonth +
                    (selectedDay.equals("")?("-" + getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth))): "-"+selectedDay) + " 23:59:59");
        } catch (Exception e) {

        }
        LogUtils.debug("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        showLoading();
        requestEgressList("" + pageIndex, readFilter, timeRange, new ResultCallback<List<EgressListInfo>>() {
            @Override
            public void onSuccess(List<EgressListInfo> result) {
                hideLoading();
                // An empty or null page 1 falls back to egressList instead of clearing the
                // adapter.
                if (result == null || result.size() == 0) {
                    adapter.setNewData(egressList);
                } else {
                    adapter.setNewData(result);
                    LogUtils.debug("adapteradapteradapter", "adapteradapter:" + result.size());
                }
                swipeLayout.setRefreshing(false);
                // Load-more is turned back on in both callbacks so the list can page again after
                // any refresh.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String e) {
                LogUtils.debug("LoadFailLoadFailLoadFail", "LoadFailLoadFailLoadFail");
                hideLoading();
                adapter.setNewData(egressList);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {

        // Pull-to-refresh is off while a page loads and is turned back on in every callback path,
        // including stale ones.
        swipeLayout.setEnabled(false);
        LogUtils.debug("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");
        if (adapter.getData().size() >= pageSize) {
            pageIndex++;
            // Captured so the callbacks can tell whether a refresh has started since this request.
            final int generation = loadGeneration;
            showLoading();
            requestEgressList("" + pageIndex, readFilter, timeRange, new ResultCallback<List<EgressListInfo>>() {
                @Override
                public void onSuccess(List<EgressListInfo> result) {
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A full page (16 or more) means more may follow; a shorter one is appended
                    // and ends paging. Example: 16 items shown, page 2 returns 10, the list grows
                    // to 26 and load-more stops.
                    if (result != null && result.size() >= pageSize) {
                        LogUtils.debug("addDataaddDataaddDataaddData", "addDataaddDataaddData");
                        hideLoading();
                        adapter.addData(result);
                        adapter.loadMoreComplete();
                    } else {
                        hideLoading();
                        if (result != null) {
                            adapter.addData(result);
                        }
                        adapter.loadMoreEnd(false);
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String e) {
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    hideLoading();
                    // Rolling the page back lets the retry ask for the same page again.
                    pageIndex--;
                    adapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });

        } else {
            // No request is made; the footer just shows that paging has ended.
            adapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * Creates the loadingDialog field once and reuses it for later loads.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The picker runs from 2019-01-01 to the current month. Example: a clock date of "2024.03.15"
     * gives year "2024" and month "03"; the day stays empty, so the first load covers the whole
     * month.
     */
    private void initDate() {
        startYear = 2019;
        startMonth = 1;
        startDay = 1;
        SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd");
        String[] split = format.format(new Date()).split("\\.");
        selectedYear = split[0];
        selectedMonth = split[1];
        tvType1.setText(selectedYear + "." + selectedMonth);
        confirmedYear = selectedYear;
        confirmedMonth = selectedMonth;
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        daysInCurrentMonth = getDaysInMonth(currentYear, currentMonth);
    }

    /**
     * Builds a fresh popup on each call, marks the item whose text matches tvGo in the highlight
     * colour, and on a pick sets tvGo's text, maps the label to readFilter and refreshes.
     */
    private void showFilterPopup(View anchor, List<String> list) {
        popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        initPopuWindow(popupView);
        popupListView = (ListView) popupView.findViewById(R.id.lv_list);
        popupAdapter = new BaseListAdapter<String>(this, list, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder viewHolder, final String item, int position) {
                final TextView itemText = (TextView) viewHolder.findView(R.id.tv_text1);
                itemText.setText(item);
                if (tvGo.getText().toString().equals(item)) {
                    itemText.setTextColor(getResources().getColor(R.color._E1553E));
                } else {
                    itemText.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                itemText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        tvGo.setText(item);
                        typePopup.dismiss();
                        // Labels not listed here change only tvGo's text and do not refresh.
                        switch (item) {
                            case "全部":
                                readFilter = "";
                                startRefresh();
                                break;
                            case "已读":
                                readFilter = "2";
                                startRefresh();
                                break;
                            case "未读":
                                readFilter = "1";
                                startRefresh();
                                break;
                        }
                    }
                });
            }
        };
        popupListView.setAdapter(popupAdapter);
        if (typePopup != null) {
            typePopup.showAsDropDown(anchor, 0, 0);
        }
    }

    /**
     * Adapts the API subscriber to ResultCallback: onNext goes to onSuccess and onError to
     * onFailure with the error message. Adding it to subscription ties it to the activity's
     * subscription list.
     */
    private void requestEgressList(String page, String readFilter, String timeRang, final ResultCallback<List<EgressListInfo>> callback) {
        subscription.add(ApiManager.getInstance().getEgressReadList(MyApplication.token, page, readFilter, timeRang,
                new ApiSubscriber<List<EgressListInfo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                    }

                    @Override
                    public void onNext(List<EgressListInfo> result) {
                        handleResult(result);
                    }

                    void handleResult(List<EgressListInfo> result) {
                        callback.onSuccess(result);
                    }
                }));
    }


    /**
     * A transparent background together with outside-touchable lets a tap outside close the popup;
     * focusable lets the back key reach it.
     */
    public void initPopuWindow(View contentView) {
        typePopup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        typePopup.setOutsideTouchable(true);
        typePopup.update();
        typePopup.setTouchable(true);
        typePopup.setFocusable(true);
        typePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        contentView.setFocusableInTouchMode(true);
    }

    /**
     * The popup and its three columns are built on the first call only; later calls reshow the
     * same instance, which keeps the column contents and highlights from the previous use.
     */
    private void showDatePopup() {
        if (datePopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            datePopup = new PopupWindow(popupView,
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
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
            popupView.setFocusableInTouchMode(true);

            final RecyclerView yearRecycler = (RecyclerView) popupView.findViewById(R.id.ry1);
            final RecyclerView monthRecycler = (RecyclerView) popupView.findViewById(R.id.ry2);
            RecyclerView dayRecycler = (RecyclerView) popupView.findViewById(R.id.ry3);
            View cancle = popupView.findViewById(R.id.tv_cancle);
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datePopup.dismiss();
                }
            });
            View ok = popupView.findViewById(R.id.tv_ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A month is required because picking a year clears it. An empty day is
                    // allowed and means the whole month.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                    } else {
                        // The confirmed values must be set before dismiss(), because the dismiss
                        // listener copies them back into the selected fields and would otherwise
                        // undo this pick.
                        confirmedYear = selectedYear;
                        confirmedMonth = selectedMonth;
                        confirmedDay = selectedDay;
                        datePopup.dismiss();
                        // Label example: "2024.3", or "2024.3.7" when a day is picked.
                        tvType1.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ?("") : "." + selectedDay));
                        try {
                            timeRange = toTimestamp(selectedYear + "-" + selectedMonth +
                                    (selectedDay.equals("") ? "-01" : "-" + selectedDay) + " 00:00:00") + ",";
                            timeRange = timeRange + toTimestamp(selectedYear + "-" + selectedMonth +
                                    (selectedDay.equals("") ? ("-" + getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth))) : "-" + selectedDay) + " 23:59:59");
                        } catch (Exception e) {

                        }
                        LogUtils.debug("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
                        // onRefresh rebuilds the same range from the selected fields before
                        // requesting.
                        startRefresh();
                    }
                }
            });
            yearRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            monthRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            dayRecycler.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);

            yearRecycler.setAdapter(yearAdapter);
            monthRecycler.setAdapter(monthAdapter);
            dayRecycler.setAdapter(dayAdapter);

            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);

            List<Date_Select> yearData = new ArrayList<>();
            // Newest year first with the current year marked. Example: 2024 gives 2024 (marked),
            // 2023, and so on down to 2019.
            for (int i = currentYear; i >= startYear; i--) {
                if (i == currentYear) {
                    yearData.add(new Date_Select(i + "", true));
                } else {
                    yearData.add(new Date_Select(i + ""));
                }
            }
            yearAdapter.setNewData(yearData);

            List<Date_Select> monthData = new ArrayList<>();
            // Months run from the current month down, stopping at startMonth only when the start
            // year is the current year.
            if (startYear == currentYear) {
                for (int i = currentMonth; i >= startMonth; i--) {
                    if (i == currentMonth) {
                        monthData.add(new Date_Select(i + "", true));
                    } else {
                        monthData.add(new Date_Select(i + ""));
                    }
                }
            } else {
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth) {
                        monthData.add(new Date_Select(i + "", true));
                    } else {
                        monthData.add(new Date_Select(i + ""));
                    }
                }
            }
            monthAdapter.setNewData(monthData);

            List<Date_Select> daysData = new ArrayList<>();
            // 全部 (whole month) comes first and is marked, followed by the current month's days in
            // descending order.
            daysData.add(new Date_Select("全部", true));
            if (startYear == currentYear && startMonth == currentMonth) {
                for (int i = daysInCurrentMonth; i >= startDay; i--) {
                    daysData.add(new Date_Select(i + ""));
                }
            } else {
                for (int i = daysInCurrentMonth; i >= 1; i--) {
                    daysData.add(new Date_Select(i + ""));
                }
            }
            dayAdapter.setNewData(daysData);
        }

        // Drops down under the date label at half the screen height.
        datePopup.showAsDropDown(tvType1, 0, 0);
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> baseQuickAdapter, View view, int i) {
        List<Date_Select> data = baseQuickAdapter.getData();
        for (Date_Select date_select : data) {
            date_select.setChoosed(false);
        }
        Date_Select item = baseQuickAdapter.getItem(i);
        item.setChoosed(true);
        baseQuickAdapter.notifyDataSetChanged();
        String num = item.getNum();

        List<Date_Select> newData;
        int unit = ((DateSelectAdapter) baseQuickAdapter).getUnit();
        switch (unit) {
            case 0:
                newData = new ArrayList<>();
                selectedYear = num;
                // Month bounds: the current year stops at currentMonth, the start year stops at
                // startMonth, and other years get 12 down to 1.
                if (selectedYear.equals("" + currentYear) && selectedYear.equals("" + startYear)) {
                    for (int j = currentMonth; j >= startMonth; j--) {
                        newData.add(new Date_Select(j + ""));
                    }
                } else if (selectedYear.equals("" + currentYear)) {
                    for (int j = currentMonth; j >= 1; j--) {
                        newData.add(new Date_Select(j + ""));
                    }
                } else if (selectedYear.equals("" + startYear)) {
                    for (int j = 12; j >= startMonth; j--) {
                        newData.add(new Date_Select(j + ""));
                    }
                } else {
                    for (int j = 12; j >= 1; j--) {
                        newData.add(new Date_Select(j + ""));
                    }
                }
                monthAdapter.setNewData(newData);
                // Clearing the month and day forces a new month pick before 确定 is accepted.
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                selectedMonth = num;
                newData = new ArrayList<>();
                // Days are listed from the month's last day down. For the current month of the
                // current year the count comes from daysInCurrentMonth.
                newData.add(new Date_Select("全部"));
                if (selectedMonth.equals("" + currentMonth) && selectedMonth.equals("" + startMonth) &&
                        selectedYear.equals("" + currentYear) && selectedYear.equals("" + startYear)) {
                    for (int k = daysInCurrentMonth; k >= startDay; k--) {
                        newData.add(new Date_Select(k + ""));
                    }
                } else if (selectedMonth.equals("" + currentMonth) && selectedYear.equals("" + currentYear)) {
                    for (int k = daysInCurrentMonth; k >= 1; k--) {
                        newData.add(new Date_Select(k + ""));
                    }
                } else if (selectedMonth.equals("" + startMonth) && selectedYear.equals("" + startMonth)) {
                    for (int k = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); k >= startMonth; k--) {
                        newData.add(new Date_Select(k + ""));
                    }
                } else {
                    for (int k = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); k >= 1; k--) {
                        newData.add(new Date_Select(k + ""));
                    }
                }
                dayAdapter.setNewData(newData);
                // A new month resets the day to the whole month until a day is tapped.
                selectedDay = "";
                break;
            case 2:
                // The 全部 entry maps to an empty day, which the range code reads as the whole
                // month.
                if (num.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = num;
                }
                break;
        }
    }

    /**
     * Calendar months are 0-based, so a 1-based month here is taken as the next month, and day 0
     * rolls back to that month's last day. Example: (2024, 2) becomes March 0, which is February
     * 29, so the result is 29.
     */
    public int getDaysInMonth(int year, int month) {
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0); //下个月的第0天，即当月最后一天
        return calendar.get(Calendar.DATE);
    }

    /**
     * Parses in the device default time zone and drops milliseconds. Example: "2024-3-01 00:00:00"
     * becomes that instant's epoch seconds as a string. Throws ParseException on a malformed
     * string.
     */
    public String toTimestamp(String date) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        return String.valueOf(df.parse(date).getTime() / 1000);
    }
}
