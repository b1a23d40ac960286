/*
 * Shows a paged, pull-to-refresh list of EgressListInfo records for one request id. The list is
 * filtered by a month or single day chosen in a three-column date picker and by a status chosen
 * from a drop-down. Every reload goes through refreshList and onRefresh, which rebuild dateRange
 * from selectedYear, selectedMonth and selectedDay, go back to page 1 and call requestEgressList.
 * Scrolling to the end calls onLoadMoreRequested, which fetches the next page with the same
 * filters. While the picker is open it edits the selected fields, and only 确定 copies them to the
 * confirmed fields, so closing it any other way restores the last accepted choice. loadGeneration
 * ties each load-more response to the refresh it followed, so a late page from an older filter is
 * dropped.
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

/*外出记录列表*/
public class OutsideStaffListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_go)
    TextView tvGo;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Holds the visible rows: a refresh replaces its list with setNewData, and load-more pages are
     * appended with addData.
     */
    private EgressListAdapter adapter;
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
     * The list handed to the adapter when it was created. An empty or failed refresh puts this
     * list back into the adapter in place of the previous rows.
     */
    private List<EgressListInfo> egressList;
    /**
     * The 1-based page last requested. Each refresh sets it to 1, each load-more raises it before
     * the request, and a failed load-more lowers it again, so the next attempt asks for the same
     * page.
     */
    private int pageNumber;
    /**
     * Raised on every refresh. A load-more records the value it started under and ignores its
     * response if a refresh has run since, so a page from an old filter never lands in a new list.
     */
    private int loadGeneration;
    /**
     * The expected page length. A load-more is tried only when the list holds at least this many
     * rows, and a returned page shorter than this ends paging.
     */
    private int pageSize=16;
    private Calendar calendar;
    private String staffName;
    private String requestId;
    /**
     * The time window sent to the server: two second-level Unix timestamps joined by a comma, as
     * "start,end".
     */
    private String dateRange;
    /**
     * The status code sent with each request. It is empty for 全部; otherwise it is the code mapped
     * from the label picked in showStatusPopup.
     */
    private String statusFilter;
    private List<String> statusOptions;
    private PopupWindow popupWindow;
    private PopupWindow datePopup;
    private View popupView;
    private ListView popupListView;
    private BaseListAdapter<String> popupAdapter;
    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    /**
     * The earliest date the picker offers, set in initDate; the year, month and day lists never go
     * below it.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Today's year and month as numbers, used as the upper bound of the picker lists.
     */
    private int currentYear;
    private int currentMonth;
    private int currentMonthDays;
    /**
     * These hold the picks made in the open date picker. Picked months and days are unpadded
     * ("3"), while the values from initDate are zero-padded ("03"). An empty selectedDay means the
     * whole month.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    /**
     * The last choice accepted with 确定; the picker's dismiss listener copies these back into the
     * selected fields.
     */
    private String confirmedYear = "", confirmedMonth = "", confirmedDay = "";
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvGo.setCompoundDrawablesWithIntrinsicBounds(null,null,getResources().getDrawable(R.drawable.iv_vectors_ob),null);
        tvGo.setVisibility(View.VISIBLE);
        tvGo.setText("全部");
        // Start with no status filter, matching the 全部 label just set on tvGo.
        statusFilter="";
        Intent intent=getIntent();
        // request_id is sent with every list request and passed on to the detail screen. Without a
        // name extra, the title falls back to the generic heading.
        requestId=intent.getStringExtra("request_id");
        staffName=intent.getStringExtra("name");
        if(staffName!=null){
            tvTitle.setText(staffName+"的外出");
        }else {
            tvTitle.setText("外出记录");
        }
        // Order matters here. initDate fills the selected year and month that onRefresh reads, and
        // initRecyclerView creates the adapter and list that onRefresh uses, so both must run
        // before refreshList.
        initDate();
        initRecyclerView();
        refreshList();
    }
    @OnClick({R.id.rl_type1,R.id.btn_back,R.id.tv_go})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_type1:
                showDatePopup();
                break;
            case R.id.btn_back:
                this.finish();
                break;
            case R.id.tv_go:
                // The label list is rebuilt on each tap. The labels must match the case strings in
                // showStatusPopup's click handler, or a pick would change the label without
                // changing the filter.
                statusOptions=new ArrayList<>();
                statusOptions.add("全部");
                statusOptions.add("待审批");
                statusOptions.add("外出中");
                statusOptions.add("已结束");
                statusOptions.add("未通过");
                showStatusPopup(tvGo,statusOptions);
                break;
        }
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_outside_staff_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any started activity that returns result code 404 triggers a reload from page 1;
        // requestCode is not checked.
        if(resultCode==404){
            refreshList();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    private void initRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        egressList = new ArrayList<>();
        adapter = new EgressListAdapter(egressList,4);
        // With this listener, the adapter calls onLoadMoreRequested when the list is scrolled to
        // its end.
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(adapter);
        // 设置数据项点击事件监听器.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EgressListInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<EgressListInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent=new Intent(OutsideStaffListActivity.this,OutsideStaffDetailsActivity.class);
                // The detail screen gets the record id as a string plus the same request_id. It is
                // started for a result so that onActivityResult can reload the list when it
                // returns.
                intent.putExtra("egressId",""+adapter.getData().get(position).getEgress_id());
                intent.putExtra("request_id",requestId);
                OutsideStaffListActivity.this.startActivityForResult(intent,200);
            }
        });
    }

    /*#加载日历控件咯*/
    private void initDate() {
        // Lower bound of the picker; 01 is an int literal equal to 1.
        startYear = 2019;
        startMonth = 01;
        startDay = 01;
        // Today's date is formatted as yyyy.MM.dd and split on the literal dot (escaped for the
        // regex), giving zero-padded parts. Only year and month are kept and selectedDay stays
        // empty, so the first load covers the whole current month.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy.MM.dd");
        String currentTime=sdf.format(new Date());
        String[] arr=currentTime.split("\\.");
        selectedYear=arr[0];
        selectedMonth=arr[1];
        tvType1.setText(selectedYear+"."+selectedMonth);
        confirmedYear=selectedYear;
        confirmedMonth=selectedMonth;
        currentYear=Integer.parseInt(selectedYear);
        currentMonth=Integer.parseInt(selectedMonth);
        // currentMonthDays holds the length of the current month, not today's date. So the day picker
        // lists every day of this month.
        currentMonthDays=getDaysInMonth(currentYear,currentMonth);
    }
     /*#状态选择框*/
    private void showStatusPopup(View anchor,  List<String> listPop) {
        // A new view and PopupWindow are built on every call, so popupWindow always refers to the
        // latest drop-down.
        popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        initPopuWindow(popupView);
        popupListView = (ListView) popupView.findViewById(R.id.lv_list);
        popupAdapter=new BaseListAdapter<String>(OutsideStaffListActivity.this,listPop,R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder holder, String item, int pos) {
                TextView tv_text1 = ((TextView) holder.findView(R.id.tv_text1));
                tv_text1.setText(item);
                // The label currently shown on tvGo is drawn in the highlight colour, so the
                // active filter stands out in the list.
                if(tvGo.getText().toString().equals(item)){
                    tv_text1.setTextColor(OutsideStaffListActivity.this.getResources().getColor(R.color._E1553E));
                }else {
                    tv_text1.setTextColor(OutsideStaffListActivity.this.getResources().getColor(R.color._8E8E93));
                }
                tv_text1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each label sets statusFilter to the code listed in its case (全部 clears
                        // it) and reloads from page 1. A label with no matching case only changes
                        // the text of tvGo.
                        tvGo.setText(item);
                        popupWindow.dismiss();
                        switch (item){
                            case "全部":
                                statusFilter="";
                                refreshList();
                                break;
                            case "待审批":
                                statusFilter="1";
                                refreshList();
                                break;
                            case "外出中":
                                statusFilter="2";
                                refreshList();
                                break;
                            case "已结束":
                                statusFilter="4";
                                refreshList();
                                break;
                            case "未通过":
                                statusFilter="3";
                                refreshList();
                                break;
                        }
                    }
                });
            }
        };
        popupListView.setAdapter(popupAdapter);
        if(popupWindow!=null){
            popupWindow.showAsDropDown(anchor, 0, 0);
        }
    }

    private void showLoading() {
        // The dialog is created on first use and reused after that.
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

    private void refreshList() {
        // Show the pull-to-refresh spinner so that a reload from code looks the same as a user
        // pull; both onRefresh callbacks stop it.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }
    @Override
    public void onRefresh() {
        // Reset paging, invalidate any load-more still in flight, and block load-more until this
        // first page arrives.
        pageNumber = 1;
        loadGeneration++;
        adapter.setEnableLoadMore(false);
        try {
            // Builds dateRange from the picker state. With no day, it runs from the first day at
            // 00:00:00 to the last day at 23:59:59; for year 2019, month 2 that is 2019-2-01
            // 00:00:00 to 2019-2-28 23:59:59. With a day d, it runs from d at 00:00:00 to d at
            // 23:59:59. The parser accepts unpadded months, and any parse failure is caught and
            // ignored.
            dateRange=toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-01" : "-"+selectedDay)+" 00:00:00");
            dateRange=dateRange+",";
            dateRange=dateRange+toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-"+getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)) : "-"+selectedDay)+" 23:59:59");
       } catch (Exception e) {
        }
        LogUtils.log("onRefreshonRefreshonRefresh","onRefreshonRefreshonRefresh");
        showLoading();
        requestEgressList(statusFilter, "" + pageNumber,dateRange, requestId, new ResultCallback<List<EgressListInfo>>() {

            @Override
            public void onSuccess(List<EgressListInfo> dataList) {
                hideLoading();
                // A non-empty result replaces the rows. A null or empty result shows egressList
                // instead of keeping the rows from the previous filter.
                if(dataList!=null&&dataList.size()!=0){
                    adapter.setNewData(dataList);
                    LogUtils.log("adapteradapteradapter","adapteradapter:"+dataList.size());
                }else {
                    adapter.setNewData(egressList);
                }
                swipeLayout.setRefreshing(false);
                // Load-more is re-enabled in both callbacks, whatever the outcome.
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                LogUtils.log("LoadFailLoadFailLoadFail","LoadFailLoadFailLoadFail");
                hideLoading();
                adapter.setNewData(egressList);
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, and every path below enables it again,
        // so a pull cannot start a refresh in the middle of this request.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");
        // Only a list that holds at least one full page can have more. With pageSize 16, a list of
        // 16 rows fetches page 2, while a list of 10 rows ends paging at once without a request.
        if (adapter.getData().size() >= pageSize) {
            pageNumber++;
            // Snapshot of the refresh generation this request belongs to.
            final int generation = loadGeneration;
            showLoading();
            requestEgressList(statusFilter, "" + pageNumber, dateRange, requestId, new ResultCallback<List<EgressListInfo>>() {

                @Override
                public void onSuccess(List<EgressListInfo> dataList) {
                    // A refresh ran while this page was loading, so the page belongs to the old
                    // filter and is dropped. The newer refresh handles the loading dialog and the
                    // load-more state.
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    // A full page means more may follow; 16 rows keeps load-more open. A short or
                    // null page ends paging, and a short page (for example 5 rows) is still
                    // appended.
                    if (dataList != null && dataList.size() >= pageSize) {
                        LogUtils.log("addDataaddDataaddDataaddData","addDataaddDataaddData");
                        hideLoading();
                        adapter.addData(dataList);
                        adapter.loadMoreComplete();
                    } else {
                        hideLoading();
                        if (dataList != null) {
                            adapter.addData(dataList);
                        }
                        adapter.loadMoreEnd(false);
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String msg) {
                    if (generation != loadGeneration) {
                        swipeLayout.setEnabled(true);
                        return;
                    }
                    hideLoading();
                    // Step back so the next load-more asks for the same page again.
                    pageNumber--;
                    adapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            adapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }
    public void initPopuWindow(View view) {
        // The popup wraps its content. A background is set together with outside touch and focus,
        // so a tap outside it or the back key dismisses it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
    }
    private void showDatePopup() {
        // The date picker is built once and then reused. Its columns keep the lists and choices
        // they had when last closed; only the first open builds them from currentYear and
        // currentMonth.
        if (datePopup == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            // Full screen width and half the screen height, shown below tvType1.
            datePopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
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
            view.setFocusableInTouchMode(true);
            RecyclerView ry1 = (RecyclerView) view.findViewById(R.id.ry1);
            RecyclerView ry2 = (RecyclerView) view.findViewById(R.id.ry2);
            RecyclerView ry3 = (RecyclerView) view.findViewById(R.id.ry3);
            view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                }
            });
            view.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Picking a year clears selectedMonth, so a month must be picked again before
                    // 确定 is accepted.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                        return;
                    }
                    // The confirmed fields are written before dismiss because the dismiss listener
                    // copies them back into the selected fields. Dismissing first would throw away
                    // the new picks.
                    confirmedYear = selectedYear;
                    confirmedMonth = selectedMonth;
                    confirmedDay = selectedDay;
                    datePopup.dismiss();
                    // The label shows year.month, or year.month.day when a day is picked.
                    tvType1.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));
                    try {
                        dateRange=toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-01" : "-"+selectedDay)+" 00:00:00");
                        dateRange=dateRange+",";
                        dateRange=dateRange+toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("") ? "-"+getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)) : "-"+selectedDay)+" 23:59:59");
                   } catch (Exception e) {

                    }
                    LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow","onClickonClickonClick");
                    refreshList();
                }
            });
            ry1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);
            ry1.setAdapter(yearAdapter);
            ry2.setAdapter(monthAdapter);
            ry3.setAdapter(dayAdapter);
            // All three columns share this activity's onItemClick, which tells them apart by the
            // unit given to each DateSelectAdapter: 0 for year, 1 for month, 2 for day.
            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);
            List<Date_Select> year = new ArrayList<>();
            // Years run newest first, from currentYear down to startYear, and the current year is
            // marked as chosen.
            for (int i = currentYear; i >= startYear; i--) {
                if (i == currentYear) {
                    year.add(new Date_Select(i + "", true));
                } else {
                    year.add(new Date_Select(i + ""));
                }
            }
            yearAdapter.setNewData(year);
            List<Date_Select> mouth = new ArrayList<>();
            //开始的年  跟  选的年相同  就从开始的月份开始选择  否则从1月开始
            if (startYear == currentYear) {
                // Months run newest first and start at currentMonth, so months later than today
                // are not offered.
                for (int i = currentMonth; i >= startMonth; i--) {
                    if (i == currentMonth) {
                        mouth.add(new Date_Select(i + "", true));
                    } else {
                        mouth.add(new Date_Select(i + ""));
                    }
                }
            } else {
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth) {
                        mouth.add(new Date_Select(i + "", true));
                    } else {
                        mouth.add(new Date_Select(i + ""));
                    }
                }
            }
            monthAdapter.setNewData(mouth);
            List<Date_Select> day = new ArrayList<>();
            // 全部 is marked as chosen to match the empty selectedDay that initDate leaves.
            day.add(new Date_Select("全部", true));
            //开始年月  跟  选的年月相同  就从开始的日期开始选择  否则从1开始
            if (startYear == currentYear && startMonth == currentMonth) {
                for (int i = currentMonthDays; i >= startDay; i--) {
                    day.add(new Date_Select(i + ""));
                }
            } else {
                for (int i = currentMonthDays; i >= 1; i--) {
                    day.add(new Date_Select(i + ""));
                }
            }
            dayAdapter.setNewData(day);
        }
        datePopup.showAsDropDown(tvType1, 0, 0);
    }
    /**
     * 申请人：获取外出列表
     *
     * @param pageNumber
     * @param callback
     */
    private void requestEgressList(String applyStatus, String pageNumber,String date, String requestId, final ResultCallback<List<EgressListInfo>> callback) {
        // The ApiManager call takes page, requestId, date and status in a different order from
        // this method's parameters, and it sends MyApplication.token as well. onNext hands the
        // list to callback.onSuccess, and onError passes the exception message to
        // callback.onFailure.
        subscription.add(ApiManager.getInstance().getEgressListByRequest(MyApplication.token, pageNumber, requestId,date, applyStatus, new ApiSubscriber<List<EgressListInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(List<EgressListInfo> o) {
                callback.onSuccess(o);
            }
        }));
    }
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        // Each column allows a single choice: clear every item, then mark the tapped one.
        for (Date_Select date_select : adapter.getData()) {
            date_select.setChoosed(false);
        }
        Date_Select item = adapter.getItem(position);
        item.setChoosed(true);
        adapter.notifyDataSetChanged();
        String num = item.getNum();

        // unit decides which selected field this tap updates.
        int unit = ((DateSelectAdapter) adapter).getUnit();
        switch (unit) {
            case 0:
                List<Date_Select> mouth = new ArrayList<>();
                selectedYear = num;
                // The month range depends on where the picked year sits. In startYear the months
                // start at startMonth, in currentYear they stop at currentMonth, and any other
                // year lists all 12. Months run newest first, and none is marked as chosen.
                if (selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {
                    for (int i = currentMonth; i >= startMonth; i--) {
                        mouth.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(currentYear + "")) {
                    for (int i = currentMonth; i >= 1; i--) {
                        mouth.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(startYear + "")) {
                    for (int i = 12; i >= startMonth; i--) {
                        mouth.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        mouth.add(new Date_Select(i + ""));
                    }
                }
                monthAdapter.setNewData(mouth);
                // Picking a year clears both month and day, so 确定 is refused until a month is
                // picked, and the day falls back to the whole month.
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                selectedMonth = num;
                // The day list always opens with 全部, which stands for the whole month. Below it
                // come the days in descending order, capped at currentMonthDays in the current year and
                // month.
                List<Date_Select> day = new ArrayList<>();
                day.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(startMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {   //当选择年是当今年，选择月是当今月时，应来选今天
                    for (int i = currentMonthDays; i >= startDay; i--) {
                        day.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {        //当选择年是当今年，选择月是当今月时，应来选今天
                    for (int i = currentMonthDays; i >= 1; i--) {
                        day.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(startMonth + "") && selectedYear.equals(startMonth + "")) {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= startMonth; i--) {
                        day.add(new Date_Select(i + ""));
                    }
                } else {                                                                                            //正常月，那选最大天
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        day.add(new Date_Select(i + ""));
                    }
                }
                dayAdapter.setNewData(day);
                // A new month resets the day to the whole month until a day is tapped.
                selectedDay = "";
                break;
            case 2:
                // 全部 maps to an empty day, which onRefresh reads as the whole month.
                if (num.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = num;
                }

                break;
        }
    }
    //获取传入时间的年月中天最大号数
    public int getDaysInMonth(int year, int month) {
        // Calendar months are 0-based, so set(year, month, 0) with a 1-based month means day 0 of
        // the following month, which rolls back to the last day of the wanted month. For year
        // 2019, month 2 this is day 0 of March, i.e. February 28, and 28 is returned.
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DATE);
    }
    // 将 yyyy-MM-dd HH:mm:ss 形式字符串转为秒级时间戳
    public String toTimestamp(String user_time) throws ParseException {
        // Parses in the device's default time zone and drops the milliseconds, returning whole
        // seconds since the epoch as a string. A malformed string throws ParseException, which
        // both callers catch.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        d = sdf.parse(user_time);
        return String.valueOf(d.getTime() / 1000);
    }

}
