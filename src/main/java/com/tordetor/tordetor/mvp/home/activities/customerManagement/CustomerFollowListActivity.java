/*
 * Shows a paged, pull-to-refresh list of follow-up records and lets the user filter it by a date
 * range and by a staff member. Each list request goes through fetchFollowList with the shared
 * filter fields userId and timeRange plus pageNo; onRefresh restarts at page 1 and
 * onLoadMoreRequested appends later pages. The date popup is built once, and clicks in its year,
 * month and day columns all land in onItemClick, which updates the selected* strings that the OK
 * button turns into timeRange. The staff popup is rebuilt on each opening from enterpList, which
 * fetchEnterpStaff fills in the background, and picking a staff member sets userId. Both filters
 * end in refreshData, so changing either one reloads the list from page 1.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.Data.RequestData.EnterpExecuteStaffInfo;
import com.tordetor.tordetor.Data.RequestData.EvolveListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CircleImageView;

import com.tordetor.tordetor.network.ApiSubscriber;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 联系跟进
 */
public class CustomerFollowListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_type1)
    RelativeLayout rl_type1;
    @BindView(R.id.tv_type1)
    TextView tv_type1;
    @BindView(R.id.tv_sign1)
    TextView tv_sign1;
    @BindView(R.id.tv_type2)
    TextView tv_type2;
    @BindView(R.id.tv_sign2)
    TextView tv_sign2;
    @BindView(R.id.iv_sign1)
    ImageView iv_sign1;
    @BindView(R.id.iv_sign2)
    ImageView iv_sign2;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Data list the adapter starts with; onRefresh hands it back to the adapter when a refresh
     * returns null or no rows.
     */
    private List<EvolveListInfo> customerList;
    private BaseQuickAdapter<EvolveListInfo, BaseViewHolder> customerAdapter;
    /**
     * Expected rows per page: a page with fewer rows ends loading more. onLoadMoreRequested also
     * compares against the literal 16, so the two values must stay equal.
     */
    private int pageSize = 16;
    /**
     * Page to request; onRefresh resets it to 1, each load-more request increases it first, and a
     * failed load-more decreases it again.
     */
    private int pageNo;
    /**
     * Column adapters of the date popup, created together with it on first use; onItemClick
     * replaces the month and day data.
     */
    private DateSelectAdapter yearAdapter, monthAdapter, dayAdapter;
    /**
     * Holds the inflated staff popup view and is replaced on each opening.
     */
    private View popupView;
    /**
     * Lower bounds of the date picker; together with the current* values they limit which years,
     * months and days the columns offer.
     */
    private int minYear, minMonth, minDay;
    /**
     * Picker choice kept as strings: an empty day means the whole month, and an empty month blocks
     * the OK button.
     */
    private String selectedYear = "", selectedMonth = "", selectedDay = "";
    private Calendar calendar;
    /**
     * Set by initDate. currentDay is the last day of the current month, not today's day of month,
     * so the initial day column lists the whole month.
     */
    private int currentYear, currentMonth, currentDay;
    /**
     * initPopuWindow replaces enterpPopup on every opening, while datePopup is created once and
     * reused.
     */
    private PopupWindow enterpPopup, datePopup;
    private ListView enterpListView = null;
    private ListView staffListView = null;
    /**
     * Adapters of the staff popup columns; staffAdapter outlives a popup so the next opening can
     * show it again.
     */
    private BaseListAdapter<EnterpExecuteStaffInfo> enterpAdapter;
    private BaseListAdapter<EnterpExecuteStaffInfo.StaffBean> staffAdapter;

    /**
     * Filled asynchronously by fetchEnterpStaff and null until that response arrives, unless
     * showEnterpPopup sets it to an empty list first.
     */
    private List<EnterpExecuteStaffInfo> enterpList = null;
    private List<EnterpExecuteStaffInfo.StaffBean> staffList = null;

    /**
     * Date filter sent with each list request as start and end Unix seconds joined by a comma, or
     * empty for no date filter.
     */
    private String timeRange = "";
    /**
     * Id of the chosen staff member, empty until one is picked in the staff popup; it is sent with
     * every list request.
     */
    private String userId = "";

    /**
     * Order matters here: initDate must run before a date popup reads the current* values, and
     * initRecyclerView must create customerAdapter before refreshData, whose onRefresh uses it.
     * The staff request only starts here, and its result may arrive after the first list load.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        fetchEnterpStaff("", "3", "");
        initDate();
        tv_title.setText("联系跟进");
        initRecyclerView();
        refreshData();
    }

    /**
     * setRefreshing(true) only shows the spinner and does not call the listener, so onRefresh is
     * invoked by hand.
     */
    private void refreshData() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_follow_list;
    }

    /**
     * Opening either popup first highlights its own tab and dims the other one.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_type1:
                switchTab(tv_type1, tv_sign1, iv_sign1, tv_type2, tv_sign2, iv_sign2);
                showDatePopup();
                break;
            case R.id.rl_type2:
                switchTab(tv_type2, tv_sign2, iv_sign2, tv_type1, tv_sign1, iv_sign1);
                showEnterpPopup();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * The parameters shadow the fields of the same names: the first three views belong to the tab
     * being activated and the last three to the tab being dimmed, so the two calls pass them in
     * swapped order.
     */
    private void switchTab(TextView tv_type1, TextView tv_sign1, ImageView iv_sign1, TextView tv_type2, TextView tv_sign2, ImageView iv_sign2) {
        //当前点击的颜色变化
        tv_type1.setTextColor(getResources().getColor(R.color._E1553E));
        iv_sign1.setBackgroundResource(R.drawable.ic_arrows_obotton);
        tv_sign1.setVisibility(View.VISIBLE);
        //另外的颜色恢复
        tv_type2.setTextColor(getResources().getColor(R.color._8E8E93));
        iv_sign2.setBackgroundResource(R.drawable.ic_arrows_gbotton);
        tv_sign2.setVisibility(View.GONE);
    }

    /**
     * Must run before the first onRefresh. The adapter starts with customerList as its data;
     * setNewData later replaces that reference, and addData appends to whatever list the adapter
     * holds at that point.
     */
    private void initRecyclerView() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        customerList = new ArrayList<>();
        customerAdapter = new BaseQuickAdapter<EvolveListInfo, BaseViewHolder>(R.layout.item_customerdetails, customerList) {
            @Override
            protected void convert(BaseViewHolder helper, EvolveListInfo item) {
                bindItem(helper, item);
            }

            // Fills one row: the name, a tag shown only for client type "4", the feedback text (or
            // the content when feedback is null or empty), the author, position, end time, avatar
            // and up to two thumbnails.
            protected void bindItem(BaseViewHolder holder, EvolveListInfo item) {
                RelativeLayout rlCustomer = holder.getView(R.id.rl_customer);
                rlCustomer.setVisibility(View.VISIBLE);
                holder.setText(R.id.tv_customer_name, item.getEnterpname() + "");
                // Tapping the row opens the customer details with the client id as a string and
                // type 1, under request code 200.
                rlCustomer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CustomerFollowListActivity.this, CustomerDetailsActivity.class);
                        intent.putExtra("client_id", "" + item.getClient_id());
                        intent.putExtra("type", 1);
                        startActivityForResult(intent, 200);
                    }
                });
                TextView tvCustomerType = holder.getView(R.id.tv_customer_type);
                if (item.getClienttype().equals("4")) {
                    tvCustomerType.setVisibility(View.VISIBLE);
                } else {
                    tvCustomerType.setVisibility(View.GONE);
                }
                CircleImageView ivHead = holder.getView(R.id.iv_head);
                LinearLayout llImages = holder.getView(R.id.ll_images);
                ImageView ivPic1 = holder.getView(R.id.iv_pic1);
                ImageView ivPic2 = holder.getView(R.id.iv_pic2);
                if (item.getFeedback() != null && !"".equals(item.getFeedback())) {
                    holder.setText(R.id.tv_count, "" + item.getFeedback());
                } else {
                    holder.setText(R.id.tv_count, "" + item.getContent());
                }

                if (item.getFeedback() != null && !"".equals(item.getFeedback())) {
                    holder.setText(R.id.tv_count, "" + item.getFeedback());
                } else {
                    holder.setText(R.id.tv_count, "" + item.getContent());
                }
                holder.setText(R.id.tv_name, "" + item.getRealname());
                holder.setText(R.id.tv_job, "" + item.getPosition());
                holder.setText(R.id.tv_time, "" + item.getEndtime());

                Glide.with(MyApplication.getContext()).load(item.getImg())
                        .placeholder(R.drawable.oneself_touxiang)
                        .into(ivHead);

                // Only the first two image entries are shown, using their getMin path, so three or
                // more entries look the same as two, and an empty list hides the image row. Each
                // branch sets visibility explicitly because a recycled row keeps the state of its
                // previous item.
                if(item.getImgs_path().size()>1){
                    llImages.setVisibility(View.VISIBLE);
                    ivPic1.setVisibility(View.VISIBLE);
                    ivPic2.setVisibility(View.VISIBLE);
                    Glide.with(MyApplication.getContext()).load(item.getImgs_path().get(0).getMin())
                            .placeholder(R.drawable.ic_new_testpic)
                            .into(ivPic1);
                    Glide.with(MyApplication.getContext()).load(item.getImgs_path().get(1).getMin())
                            .placeholder(R.drawable.ic_new_testpic)
                            .into(ivPic2);
                }else if(item.getImgs_path().size() == 1){
                    llImages.setVisibility(View.VISIBLE);
                    ivPic1.setVisibility(View.VISIBLE);
                    ivPic2.setVisibility(View.GONE);
                    Glide.with(MyApplication.getContext()).load(item.getImgs_path().get(0).getMin())
                            .placeholder(R.drawable.ic_new_testpic)
                            .into(ivPic1);
                }else{
                    llImages.setVisibility(View.GONE);
                }

            }
        };
        // Attaching load-more to the RecyclerView makes a scroll to the end call
        // onLoadMoreRequested.
        customerAdapter.setOnLoadMoreListener(this, mRecyclerView);
        customerAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(customerAdapter);
    }

    /**
     * Reloads from page 1 with the current userId and timeRange. Load-more stays disabled while
     * the request runs, so a page-2 request cannot start against data that is about to be
     * replaced; both outcomes stop the spinner and turn load-more back on.
     */
    @Override
    public void onRefresh() {
        pageNo = 1;
        customerAdapter.setEnableLoadMore(false);
        LogUtils.debug("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        showLoading();
        fetchFollowList(MyApplication.token, userId, timeRange, pageNo + "", new ResultCallback<List<EvolveListInfo>>() {
            @Override
            public void onSuccess(List<EvolveListInfo> result) {
                hideLoading();
                // With no rows the adapter gets customerList, the list it was built with, rather
                // than keeping the rows from the previous filter.
                if (result == null || result.size() == 0) {
                    customerAdapter.setNewData(customerList);
                } else {
                    LogUtils.debug("onRefreshonRefreshonRefresh", "setNewDatasetNewData");
                    customerAdapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                customerAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String err) {
                hideLoading();
                swipeLayout.setRefreshing(false);
                customerAdapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * Runs when the list scrolls to its end. The swipe gesture is disabled for the whole request
     * so that a refresh cannot reset pageNo while a page is loading.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        LogUtils.debug("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // Fewer than 16 rows means the first page was already short, so there is nothing more to
        // fetch and loading ends at once. Example: 10 rows after a refresh end here, while 16 rows
        // ask for page 2.
        if (customerAdapter.getData().size() >= 16) {
            pageNo++;
            showLoading();
            fetchFollowList(MyApplication.token, userId, timeRange, pageNo + "", new ResultCallback<List<EvolveListInfo>>() {
                @Override
                public void onSuccess(List<EvolveListInfo> result) {
                    // A full page keeps load-more open, and a short one is appended and then ends
                    // it. Example: a page 2 with 16 rows makes 32 rows and allows page 3, while a
                    // page 2 with 5 rows makes 21 rows and stops.
                    if (result != null && result.size() >= pageSize) {
                        hideLoading();
                        LogUtils.debug("addDataaddDataaddDataaddData", "addDataaddDataaddData");
                        customerAdapter.addData(result);
                        customerAdapter.loadMoreComplete();
                    } else {
                        hideLoading();
                        if (result != null) {
                            customerAdapter.addData(result);
                        }
                        customerAdapter.loadMoreEnd(false);
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String err) {
                    hideLoading();
                    // Undoing the increment makes the next load-more request ask for the same page
                    // again.
                    pageNo--;
                    customerAdapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            customerAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * Wraps getEvolveList so callers see only a ResultCallback: the emitted object is cast to a
     * list of EvolveListInfo and passed to onSuccess, and an error goes to onFailure with its
     * message before ErrorHandler receives it.
     */
    private void fetchFollowList(String token, String User_id, String timerange, String pageNo, final ResultCallback<List<EvolveListInfo>> callback) {
        // The request is added to subscription, and success and failure both go through the
        // callback.
        this.subscription.add(ApiManager.getInstance().getEvolveList(token, User_id, timerange, pageNo, new ApiSubscriber() {
                    @Override
                    public void onNext(Object obj) {
                        handleList((List<EvolveListInfo>) obj);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        callback.onFailure(error.getMessage());
                        ErrorHandler.handleError(error);
                    }

                    public void handleList(List<EvolveListInfo> data) {
                        callback.onSuccess(data);
                    }
                })
        );
    }

    /**
     * The dialog lives in the inherited loadingDialog field; it is created on first use and reused
     * afterwards.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * These overrides only forward to the superclass and add no behaviour.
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
     * Loads the enterprise-and-staff tree that the staff popup uses and stores it in enterpList.
     * On error only ErrorHandler is called, so enterpList keeps its previous value.
     */
    private void fetchEnterpStaff(String keywords, String type, String token) {
        subscription.add(ApiManager.getInstance().getExecuteStaffs(MyApplication.token, keywords, type, token, new ApiSubscriber() {
                    @Override
                    public void onNext(Object obj) {
                        handleList((List<EnterpExecuteStaffInfo>) obj);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {
                        ErrorHandler.handleError(error);
                    }

                    public void handleList(List<EnterpExecuteStaffInfo> data) {
                        // Replaces the field, so popups opened after this point show the new data.
                        enterpList = data;
                    }
                })
        );
    }

    //设置时间
    private void initDate() {
        // Lower bound of the year, month and day columns.
        minYear = 2019;
        minMonth = 1;
        minDay = 1;
        // Today's date is formatted and split on the dots to get the year and month strings; the
        // day part is not used.
        String strTime = new SimpleDateFormat("yyyy.MM.dd").format(new Date()) + "";
        LogUtils.debug("strTimestrTime", strTime);
        String[] strTimes = strTime.split("\\.");
        // These values come from "yyyy.MM.dd", so month is zero-padded here ("03").
        // Values picked from the lists are not ("3").
        selectedYear = strTimes[0];
        selectedMonth = strTimes[1];
        // No day means the whole month, which matches the preselected 全部 entry in the day column.
        selectedDay = "";
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // The last day of the current month, which heads the initial day column.
        currentDay = getMaxDay(currentYear, currentMonth);
    }

    /**
     * Builds a new popup and new adapters on every opening, so enterpList is read fresh each time.
     * If the staff request has not returned yet, the enterprise column is empty.
     */
    private void showEnterpPopup() {
        popupView = LayoutInflater.from(this).inflate(R.layout.window_secondary_list, null);
        initPopuWindow(popupView);
        enterpListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv1);
        staffListView = (ListView) popupView.findViewById(R.id.pop_houselist_qy_lv2);
        // Storing an empty list gives the adapter data to hold; a later fetchEnterpStaff response
        // replaces the field.
        if (enterpList == null) {
            enterpList = new ArrayList<>();
        }
        enterpAdapter = new BaseListAdapter<EnterpExecuteStaffInfo>(MyApplication.getContext(), enterpList, R.layout.item_text) {
            @Override
            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo item, int position) {
                TextView tv = (TextView) holder.findView(R.id.tv1);
                tv.setGravity(Gravity.CENTER_VERTICAL);
                tv.setText(item.getName());
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping an enterprise fills the staff column with its staff, or with an
                        // empty list when it has none. staffAdapter is kept in a field so the next
                        // opening can show it again.
                        staffList = item.getStaff();
                        if (staffList == null) {
                            staffList = new ArrayList<EnterpExecuteStaffInfo.StaffBean>();
                        }
                        staffAdapter = new BaseListAdapter<EnterpExecuteStaffInfo.StaffBean>(MyApplication.getContext(), staffList, R.layout.item_user_simpleness) {
                            @Override
                            public void bindView(CommonViewHolder holder, EnterpExecuteStaffInfo.StaffBean item, int position) {
                                CircleImageView circleImageView = (CircleImageView) holder.findView(R.id.iv_head);
                                Glide.with(MyApplication.getContext()).load(item.getImg())
                                        .placeholder(R.drawable.oneself_touxiang)
                                        .into(circleImageView);
                                ((TextView) holder.findView(R.id.tv_name)).setText(item.getRealname());
                                ((RelativeLayout) holder.findView(R.id.rl_btn)).setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Choosing a staff member labels the tab, sets the userId
                                        // filter, reloads from page 1 and closes the popup.
                                        tv_type2.setText(item.getRealname());
                                        userId = item.getUser_id();
                                        refreshData();
                                        enterpPopup.dismiss();
                                    }
                                });
                            }
                        };
                        staffListView.setAdapter(staffAdapter);
                    }
                });
            }
        };
        enterpListView.setAdapter(enterpAdapter);
        // Unless tv_sign2 reads 录入人, the staff column from the last opening is restored; its
        // adapter still holds the staff of the enterprise tapped before.
        if (!"录入人".equals(tv_sign2.getText().toString())) {
            if (staffAdapter != null) {
                staffListView.setAdapter(staffAdapter);
            }
        }
        // Both popups drop down under rl_type1.
        enterpPopup.showAsDropDown(rl_type1, 0, 1);
    }

    /**
     * Builds the popup only on first use, so the column lists and the selected* strings keep their
     * state across openings. The popup is half the screen high.
     */
    private void showDatePopup() {
        if (datePopup == null) {
            View popupView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            datePopup = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
            datePopup.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));
            datePopup.setOutsideTouchable(true);
            datePopup.update();
            datePopup.setTouchable(true);
            datePopup.setFocusable(true);
            popupView.setFocusableInTouchMode(true);
            RecyclerView rv1, rv2, rv3;
            rv1 = (RecyclerView) popupView.findViewById(R.id.ry1);
            rv2 = (RecyclerView) popupView.findViewById(R.id.ry2);
            rv3 = (RecyclerView) popupView.findViewById(R.id.ry3);
            ((TextView) popupView.findViewById(R.id.tv_cancle)).setText("重置");
            // Reset clears the label and timeRange and reloads the list without the date filter.
            popupView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tv_type1.setText("指定时间");
                    timeRange = "";
                    datePopup.dismiss();
                    refreshData();
                }
            });
            popupView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A month is required; the day may stay empty.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                    } else {
                        datePopup.dismiss();
                        // The label shows year.month, plus the day when one was picked, using the
                        // strings exactly as stored.
                        tv_type1.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : "." + selectedDay));

                        try {
                            // Without a day, the range spans the whole month, from day 01 at
                            // 00:00:00 to the last day from getMaxDay at 23:59:59; with a day, it
                            // spans that day only. Example: month 4 of year 2021 with no day gives
                            // the seconds for 2021-4-01 00:00:00 and 2021-4-30 23:59:59, joined by
                            // a comma.
                            timeRange = toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-01" : "-" + selectedDay) + " 00:00:00") + ",";
                            timeRange += toTimestamp(selectedYear + "-" + selectedMonth + (selectedDay.equals("") ? "-" + getMaxDay(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)) : "-" + selectedDay) + " 23:59:59");
                        } catch (Exception e) {

                        }
                        LogUtils.debug("popupWindowpopupWindow popupWindowpopupWindow", "onClickonClickonClick");
                        refreshData();
                    }
                }
            });
            rv1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            rv2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            rv3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            // 0: year, 1: month, 2: day
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);
            rv1.setAdapter(yearAdapter);
            rv2.setAdapter(monthAdapter);
            rv3.setAdapter(dayAdapter);
            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);
            List<Date_Select> listyear = new ArrayList<>();
            // Years run newest first, from currentYear down to minYear, with the current year
            // marked.
            for (int i = currentYear; i >= minYear; i--) {
                if (i == currentYear) {
                    listyear.add(new Date_Select(i + "", true));
                } else {
                    listyear.add(new Date_Select(i + ""));
                }
            }
            yearAdapter.setNewData(listyear);
            List<Date_Select> listmonth = new ArrayList<>();
            // Both branches start at currentMonth; the list stops at minMonth when the current
            // year is also minYear, and at 1 otherwise.
            if (minYear == currentYear) {
                for (int i = currentMonth; i >= minMonth; i--) {
                    if (i == currentMonth) {
                        listmonth.add(new Date_Select(i + "", true));
                    } else {
                        listmonth.add(new Date_Select(i + ""));
                    }
                }
            } else {
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth) {
                        listmonth.add(new Date_Select(i + "", true));
                    } else {
                        listmonth.add(new Date_Select(i + ""));
                    }
                }
            }
            monthAdapter.setNewData(listmonth);
            List<Date_Select> listday = new ArrayList<>();
            // The day column opens with 全部 chosen, matching the empty selectedDay that initDate
            // sets.
            listday.add(new Date_Select("全部", true));
            if (minYear == currentYear && minMonth == currentMonth) {
                for (int i = currentDay; i >= minDay; i--) {
                    listday.add(new Date_Select(i + ""));
                }
            } else {
                for (int i = currentDay; i >= 1; i--) {
                    listday.add(new Date_Select(i + ""));
                }
            }
            dayAdapter.setNewData(listday);
        }
        datePopup.showAsDropDown(rl_type1, 0, 1);
    }

    /**
     * 初始化pop
     */
    public void initPopuWindow(View view) {
        // Creates a new full-width, content-high popup around view and stores it in enterpPopup;
        // the background drawable together with outside touch lets a tap outside close it.
        enterpPopup = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        enterpPopup.setBackgroundDrawable(this.getResources().getDrawable(R.color.transparent));
        enterpPopup.setOutsideTouchable(true);
        enterpPopup.update();
        enterpPopup.setTouchable(true);
        enterpPopup.setFocusable(true);
        enterpPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        view.setFocusableInTouchMode(true);
    }

    /**
     * Shared by the year, month and day adapters; getUnit tells which column was tapped. The
     * tapped entry becomes the only chosen one in its column.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        for (Date_Select v : adapter.getData()) {
            v.setChoosed(false);
        }
        Date_Select v = adapter.getItem(position);
        v.setChoosed(true);
        adapter.notifyDataSetChanged();
        String s = v.getNum();
        switch (((DateSelectAdapter) adapter).getUnit()) {
            // Day column: 全部 clears the day, so the range covers the whole month.
            case 2:
                if (s.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = s;
                }
                break;
            // Month column: the day column is rebuilt from its last valid day downwards with
            // nothing marked as chosen, and selectedDay is cleared.
            case 1:
                selectedMonth = s;
                List<Date_Select> listday = new ArrayList<>();
                listday.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(minMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentDay; i >= minDay; i--) {
                        listday.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {
                    for (int i = currentDay; i >= 1; i--) {
                        listday.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(minMonth + "") && selectedYear.equals(minMonth + "")) {
                    for (int i = getMaxDay(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= minMonth; i--) {
                        listday.add(new Date_Select(i + ""));
                    }
                } else {
                    // Other months list every day from getMaxDay down to 1.
                    for (int i = getMaxDay(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        listday.add(new Date_Select(i + ""));
                    }
                }
                dayAdapter.setNewData(listday);
                selectedDay = "";
                break;
            // Year column: the month column is rebuilt and both month and day are cleared, so OK
            // asks for a month again before filtering. In the current year the months start at
            // currentMonth; earlier years start at 12.
            case 0:
                List<Date_Select> listmonth = new ArrayList<>();
                selectedYear = s;
                if (selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentMonth; i >= minMonth; i--) {
                        listmonth.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(currentYear + "")) {
                    for (int i = currentMonth; i >= 1; i--) {
                        listmonth.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(minYear + "")) {
                    for (int i = 12; i >= minMonth; i--) {
                        listmonth.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        listmonth.add(new Date_Select(i + ""));
                    }
                }
                monthAdapter.setNewData(listmonth);
                selectedMonth = "";
                selectedDay = "";
        }
    }

    /**
     * 获取时间戳
     */
    public String toTimestamp(String time) throws ParseException {
        // Parses the text in the device's default time zone and returns whole seconds since the
        // epoch as a string. Single-digit months and days such as 2021-4-01 also parse, because
        // the fields are separated by dashes. Text that does not match throws ParseException.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = format.parse(time);
        return String.valueOf(date.getTime() / 1000);
    }


    /**
     * 得到指定年月的最大天数
     */
    public int getMaxDay(int year, int month) {
        // Calendar months are zero-based, so passing the one-based month selects the following
        // month, and day 0 then rolls back to the last day of the requested month. Example: year
        // 2021 with month 2 sets day 0 of March, which reads as 28. The calendar is also left in
        // the calendar field.
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        return day;

    }
}
