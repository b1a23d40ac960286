/*
 * Shows a paged, filterable list of company announcements with a type menu, a year/month/day
 * picker and an add button. Resume and pull-to-refresh reload page 1 through onRefresh, and
 * reaching the list end fetches the next page through onLoadMoreRequested. Both call
 * requestNotices, which records the server's unfiltered page size in lastPageSize, drops hidden
 * rows for users without edit rights and stores those rights in isEdit. The type menu sets
 * typeFilter, and the date picker edits the selected* fields until OK copies them into the
 * confirmed* fields that requests read. Either choice triggers a refresh.
 */
package com.tordetor.tordetor.mvp.home.activities.companyNotice;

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
import com.tordetor.tordetor.Data.RequestData.Data_EnterpAnnouncement;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpriseBulletin;
import com.tordetor.tordetor.Data.RequestData.Date_Select;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.mvp.adapter.BaseListAdapter;
import com.tordetor.tordetor.mvp.adapter.BulletinAdapter;
import com.tordetor.tordetor.mvp.adapter.CommonViewHolder;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the refresh listener for swipeLayout, the load-more listener for the bulletin adapter,
 * and the item click listener shared by the three date-picker columns.
 */
public class CompanyNoticeActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows1)
    ImageView ivArrows1;
    @BindView(R.id.iv_arrows2)
    ImageView ivArrows2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_go)
    TextView tv_go;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    private View typePopupView; //下拉菜单布局
    private ListView typeListView; //下拉菜单列表
    private BaseListAdapter<String> typeAdapter;//下拉菜单Adapter
    private List<String> typeNames; //下拉菜单状态
    /**
     * typePopup is replaced by initPopuWindow each time the type menu opens, while datePopup is
     * built once and reused, so picker selections persist between openings.
     */
    private PopupWindow typePopup;
    private PopupWindow datePopup;
    private BulletinAdapter adapter;
    /**
     * 1-based number of the last requested page: onRefresh resets it, load more increments it, and
     * a failed load rolls it back.
     */
    private int pageIndex;
    /**
     * Expected rows per server page; a page shorter than this is treated as the last one.
     */
    private int pageSize = 16;
    /**
     * Because it is counted before hidden rows are removed, a full page of 16 with 3 hidden rows
     * still counts as 16, and paging continues.
     */
    private int lastPageSize;//服务器最近一页返回的条数(过滤前)
    private List<Data_EnterpriseBulletin> bulletins;//数据
    private String typeFilter = "";//筛选条件(1考勤公告，2制度公告，3其他公告，4隐藏公告)
    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    /**
     * The in-progress picks inside the date popup; an empty selectedDay means the whole month.
     */
    private String selectedYear;
    private String selectedMonth;
    private String selectedDay;
    private String confirmedYear;//已确认的日期(标签所示),请求按它筛选
    private String confirmedMonth;
    /**
     * Starts empty, so the day parameter is "" until a date is confirmed.
     */
    private String confirmedDay = "";
    /**
     * currentYear and currentMonth come from today's date, but currentDay holds the length of the
     * current month (from getDaysInMonth), not today's day. The current month's day list therefore
     * starts at its last day.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private Calendar calendar;
    /**
     * Earliest date the picker offers; set in initDateData.
     */
    private int minYear;
    private int minMonth;
    private int minDay;
    /**
     * Copied from each server response; it adds the hidden-announcement entry to the type menu.
     */
    private boolean isEdit = false; //true：可以  false ：不可以

    /**
     * Sets up the header add button, the date defaults and the list. initBulletinList must run
     * before any refresh, because onRefresh and onLoadMoreRequested use adapter and swipeLayout.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("企业公告");
        tv_go.setVisibility(View.VISIBLE);
        tv_go.setWidth(getResources().getDimensionPixelSize(R.dimen.dp30));
        tv_go.setHeight(getResources().getDimensionPixelSize(R.dimen.dp30));
        tv_go.setBackgroundResource(R.drawable.ic_add_white);
        initDateData();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager.VERTICAL, false));
        initBulletinList();
    }

    /**
     * Reloads from page 1 every time the screen returns to the foreground, including after the add
     * and detail screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startRefresh();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_notice;
    }

    /**
     * Handles header and tab clicks. The two tab branches mirror each other: each highlights the
     * tapped tab and greys the other before opening its popup.
     */
    @OnClick({R.id.rl_type1, R.id.rl_type2, R.id.btn_back, R.id.tv_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                //返回
                finish();
                break;
            case R.id.rl_type1:
                //公告类型选择
                tvSign1.setVisibility(View.VISIBLE);
                tvSign2.setVisibility(View.INVISIBLE);
                tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                // The menu list is rebuilt on every open so that the hidden-announcement entry
                // follows the latest isEdit from the server.
                typeNames = new ArrayList<>();
                typeNames.add("全部");
                typeNames.add("考勤公告");
                typeNames.add("制度公告");
                typeNames.add("其他公告");
                if(isEdit){
                    typeNames.add("隐藏公告");
                }
                showTypeMenu(tvSign1, typeNames);
                break;
            case R.id.rl_type2:
                //日期选择
                tvSign2.setVisibility(View.VISIBLE);
                tvSign1.setVisibility(View.INVISIBLE);
                tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                showDatePopup(tvSign1);
                break;
            case R.id.tv_go:
                //新增公告
                Intent intent = new Intent(CompanyNoticeActivity.this, AddCompanyNoticeActivity.class);
                // Request code 200 is shared with the detail screen; onActivityResult acts on the
                // result code only.
                startActivityForResult(intent, 200);
                break;
        }
    }

    /**
     * The adapter starts on the bulletins list. Later loads replace or extend the adapter's data
     * through setNewData and addData.
     */
    private void initBulletinList() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getAppContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        bulletins = new ArrayList<>();
        adapter = new BulletinAdapter(bulletins, this);
        adapter.setOnLoadMoreListener(this, mRecyclerView);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_EnterpriseBulletin>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Data_EnterpriseBulletin, ? extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(CompanyNoticeActivity.this, CompanyNoticeDetailsActivity.class);
                // Passes the tapped row's id, read state and type to the detail screen. position
                // indexes adapter.getData(), which holds only the rows left after filtering.
                intent.putExtra("notice_id", adapter.getData().get(position).getNotice_id());
                intent.putExtra("is_read", adapter.getData().get(position).getIs_read());
                intent.putExtra("type", adapter.getData().get(position).getType());
                startActivityForResult(intent, 200);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The picker defaults to the current year and month with no day. The tab label "时间" set here
     * is what requestNotices checks to send no date filter.
     */
    private void initDateData() {
        //初始化当前日期
        minYear = 2019;
        minMonth = 1;
        minDay = 1;
        // Splitting the yyyy.MM.dd string on the escaped dot gives the year, the zero-padded month
        // and the day; only the first two are kept.
        String strTime = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        tvType2.setText("时间");
        LogUtils.print("strTimestrTime", strTime);
        String date[] = strTime.split("\\.");
        selectedYear = date[0];
        selectedMonth = date[1];
        selectedDay = "";
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // Month length rather than today's day; see the currentDay field.
        currentDay = getDaysInMonth(currentYear, currentMonth);
    }

    /**
     * Turns the spinner on before loading, because onRefresh is also called straight from the
     * SwipeRefreshLayout, where the spinner is already showing.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Load more stays off while page 1 loads, so a scroll cannot request the next page against
        // a stale pageIndex; both callbacks turn it back on.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        LogUtils.print("onRefreshonRefreshonRefresh", "onRefreshonRefreshonRefresh");
        //请求首页的默认第一页的数据
        requestNotices(pageIndex, confirmedYear, confirmedMonth, confirmedDay, typeFilter, new ResultCallback<List<Data_EnterpriseBulletin>>() {
            @Override
            public void onSuccess(List<Data_EnterpriseBulletin> result) {
                hideLoading();
                // An empty or null first page puts the adapter back on the bulletins list it was
                // created with, instead of leaving the previous filter's rows in place.
                if (result == null || result.size() == 0) {
                    adapter.setNewData(bulletins);
                } else {
                    adapter.setNewData(result);
                }
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                hideLoading();
                swipeLayout.setRefreshing(false);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads so that a refresh cannot reset pageIndex
        // midway; every branch below re-enables it.
        swipeLayout.setEnabled(false);
        LogUtils.print("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested", "onLoadMoreRequested");
        // 16 matches pageSize: a server page with fewer rows means there is no next page, so the
        // list ends without a request.
        if (lastPageSize >= 16) {
            pageIndex++;
            requestNotices(pageIndex, confirmedYear, confirmedMonth, confirmedDay, typeFilter, new ResultCallback<List<Data_EnterpriseBulletin>>() {
                @Override
                public void onSuccess(List<Data_EnterpriseBulletin> result) {
                    // handleAnnouncement updates lastPageSize before calling onSuccess, so this
                    // tests the page just received. For example, a 10-row page is appended and the
                    // list is marked ended.
                    if (result == null || lastPageSize < pageSize) {
                        hideLoading();
                        if (result != null) {
                            adapter.addData(result);
                        }
                        adapter.loadMoreEnd(false);
                    } else {
                        // A full page is appended and load more stays available for the next page.
                        adapter.addData(result);
                        adapter.loadMoreComplete();
                    }
                    swipeLayout.setEnabled(true);
                }

                @Override
                public void onFailure(String errorMsg) {
                    hideLoading();
                    // Rolling pageIndex back makes the next load-more request ask for the same
                    // page again.
                    pageIndex--;
                    adapter.loadMoreFail();
                    swipeLayout.setEnabled(true);
                }
            });
        } else {
            adapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * 请求公告列表
     */
    private void requestNotices(int pageIndex, String years, String month, String day, String typeFilter, final ResultCallback<List<Data_EnterpriseBulletin>> callback) {
        // The date arguments are dropped while the date tab still shows its default label "时间", so
        // year and month are only sent once a date has been confirmed. day and typeFilter are
        // passed as given.
        String year;
        String months;
        if (tvType2.getText().toString().equals("时间")) {
            year = "";
            months = "";
        } else {
            year = years;
            months = month;
        }
        // The dialog opened here is closed from onNext, handleAnnouncement, onCompleted, onError
        // and the callers' callbacks; hideLoading only checks for null.
        showLoading();
        subscription.add(ApiManager.getInstance().getEnterpAnnouncement(pageIndex, year, months, day, typeFilter,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        handleAnnouncement((Data_EnterpAnnouncement) data);
                    }

                    @Override
                    public void onCompleted() {
                        hideLoading();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoading();
                        // The caller's onFailure runs before the shared ErrorHandler sees the
                        // error.
                        callback.onFailure(error.getMessage());
                        ErrorHandler.handleError(error);
                    }

                    public void handleAnnouncement(Data_EnterpAnnouncement data) {
                        hideLoading();
                        List<Data_EnterpriseBulletin> result = data.getList();
                        // Counted before filtering, because the unfiltered size is what decides
                        // whether another page exists.
                        lastPageSize = result == null ? 0 : result.size();
                        isEdit = data.getIs_edit();
                        if (result != null) {
                            Iterator<Data_EnterpriseBulletin> iterator = result.iterator();
                            while (iterator.hasNext()) {
                                Data_EnterpriseBulletin bulletin = iterator.next();
                                // Rows with is_hide "2" are removed only when the response says
                                // the user cannot edit; editors see every row.
                                if (!data.getIs_edit()) {
                                    if ("2".equals(bulletin.getIs_hide())) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                        // result is null here when the response list was null; both callers check
                        // for that.
                        callback.onSuccess(result);
                        // The add button follows the latest response's edit flag, overriding the
                        // VISIBLE set in initData.
                        tv_go.setVisibility(data.getIs_edit() ? View.VISIBLE : View.GONE);
                    }
                }));

    }

    /**
     * 类型选择下拉菜单
     */
    private void showTypeMenu(View view, List<String> typeNames) {
        typePopupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
        // initPopuWindow assigns typePopup, which the row click handlers and the show call below
        // rely on.
        initPopuWindow(typePopupView);
        typeListView = (ListView) typePopupView.findViewById(R.id.lv_list);
        typeAdapter = new BaseListAdapter<String>(this, typeNames, R.layout.item_text1) {
            @Override
            public void bindView(CommonViewHolder holder, final String item, int position) {
                TextView view1 = (TextView) holder.findView(R.id.tv_text1);
                view1.setText(item);
                if (tvType1.getText().toString().equals(item)) {
                    view1.setTextColor(getResources().getColor(R.color._E1553E));
                } else {
                    view1.setTextColor(getResources().getColor(R.color._8E8E93));
                }
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvType1.setText(item);
                        typePopup.dismiss();
                        // Maps the label to the server's type code from typeFilter and reloads
                        // from page 1. A label with no case leaves typeFilter unchanged and does
                        // not refresh.
                        switch (item) {
                            case "全部":
                                typeFilter = "";
                                startRefresh();
                                break;
                            case "考勤公告":
                                typeFilter = "1";
                                startRefresh();
                                break;
                            case "制度公告":
                                typeFilter = "2";
                                startRefresh();
                                break;
                            case "其他公告":
                                typeFilter = "3";
                                startRefresh();
                                break;
                            case "隐藏公告":
                                typeFilter = "4";
                                startRefresh();
                                break;
                        }
                    }
                });
            }
        };
        typeListView.setAdapter(typeAdapter);
        if (typePopup != null) {
            typePopup.showAsDropDown(view, 0, 0);
        }
    }

    /**
     * Refreshes only when the launched screen returned result code 402; the request code is not
     * checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 402) {
            startRefresh();
        }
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
     * Replaces typePopup with a new wrap-content window. The transparent background and the
     * outside-touchable and focusable flags let an outside tap or the back key close it.
     */
    public void initPopuWindow(View popuView) {
        typePopup = new PopupWindow(popuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        popuView.setFocusableInTouchMode(true);
    }


    /**
     * Builds the picker once, half the screen width tall, and reuses it, so list contents and
     * selections from earlier openings are kept. Cancel only closes it and leaves the confirmed
     * filter as it was.
     */
    private void showDatePopup(View view) {
        if (datePopup == null) {
            View popuView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            datePopup = new PopupWindow(popuView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenWidth(MyApplication.getAppContext()) / 2);
            datePopup.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            datePopup.setOutsideTouchable(true);
            datePopup.update();
            datePopup.setTouchable(true);
            datePopup.setFocusable(true);
            popuView.setFocusableInTouchMode(true);
            RecyclerView yearListView = (RecyclerView) popuView.findViewById(R.id.ry1);
            RecyclerView monthListView = (RecyclerView) popuView.findViewById(R.id.ry2);
            RecyclerView dayListView = (RecyclerView) popuView.findViewById(R.id.ry3);
            popuView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopup.dismiss();
                }
            });
            popuView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // After a year tap selectedMonth is "", so OK is refused until a month is
                    // picked in the new year.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getAppContext(), "请选择月份");
                    } else {
                        datePopup.dismiss();
                        // The label becomes year.month, or year.month.day when a day is picked.
                        // Since it no longer equals "时间", requestNotices starts sending year and
                        // month.
                        tvType2.setText(selectedYear + "." + selectedMonth + (selectedDay.equals("") ? "" : ("." + selectedDay)));
                        confirmedYear = selectedYear;
                        confirmedMonth = selectedMonth;
                        confirmedDay = selectedDay;
                        startRefresh();
                    }
                }
            });
            yearListView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext()));
            monthListView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext()));
            dayListView.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext()));
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);
            yearListView.setAdapter(yearAdapter);
            monthListView.setAdapter(monthAdapter);
            dayListView.setAdapter(dayAdapter);
            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);

            // Years run from currentYear down to minYear, newest first, with the current year
            // pre-chosen. With minYear 2019 and a current year three later, that gives four rows.
            List<Date_Select> yearDatas = new ArrayList<>();
            for (int i = currentYear; i >= minYear; i--) {
                if (i == currentYear) {
                    yearDatas.add(new Date_Select(i + "", true));
                } else {
                    yearDatas.add(new Date_Select(i + ""));
                }
            }
            yearAdapter.setNewData(yearDatas);

            List<Date_Select> monthDatas = new ArrayList<>();
            // When the earliest year is the current one, months stop at minMonth; otherwise they
            // run down to 1, starting from the pre-chosen current month.
            if (minYear == currentYear) {
                for (int i = currentMonth; i >= minMonth; i--) {
                    if (i == currentMonth) {
                        monthDatas.add(new Date_Select(i + "", true));
                    } else {
                        monthDatas.add(new Date_Select(i + ""));
                    }
                }

            } else {
                for (int i = currentMonth; i >= 1; i--) {
                    if (i == currentMonth) {
                        monthDatas.add(new Date_Select(i + "", true));
                    } else {
                        monthDatas.add(new Date_Select(i + ""));
                    }
                }
            }
            monthAdapter.setNewData(monthDatas);

            List<Date_Select> dayDatas = new ArrayList<>();
            // "全部" comes first and is pre-chosen, meaning the whole month; day numbers follow
            // downward from currentDay, the month's length.
            dayDatas.add(new Date_Select("全部", true));
            if (minYear == currentYear && minMonth == currentMonth) {
                for (int i = currentDay; i >= minDay; i--) {
                    dayDatas.add(new Date_Select(i + ""));
                }
            } else {
                for (int i = currentDay; i >= 1; i--) {
                    dayDatas.add(new Date_Select(i + ""));
                }
            }
            dayAdapter.setNewData(dayDatas);
        }
        datePopup.showAsDropDown(view, 0, 0);
    }

    /**
     * Serves all three columns: getUnit gives 0 for year, 1 for month and 2 for day, matching the
     * constructor arguments in showDatePopup. Only the tapped row stays chosen in its column.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
        List<Date_Select> datas;
        for (Date_Select data : adapter.getData()) {
            data.setChoosed(false);
        }
        Date_Select date_select = adapter.getItem(position);
        date_select.setChoosed(true);
        adapter.notifyDataSetChanged();
        // The tapped row's text: a year, month or day number, or "全部" in the day column.
        String data = date_select.getNum();
        // Fills unset picks from today's date. initDateData normally sets selectedYear first, so
        // this branch only matters if it has not run.
        if (selectedYear == null) {
            String strTime = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
            String dates[] = strTime.split("\\.");
            selectedYear = dates[0];
            if (selectedMonth == null) {
                selectedMonth = dates[1];
            }
            if (selectedDay == null) {
                selectedDay = dates[2];
            }
        }
        // Picking a year rebuilds the month list and clears the month and day. Picking a month
        // rebuilds the day list and clears the day. A coarser pick therefore always resets the
        // finer ones.
        switch (((DateSelectAdapter) adapter).getUnit()) {
            case 0:
                datas = new ArrayList<>();
                selectedYear = data;
                // The current year stops at currentMonth, the year minYear starts at minMonth, and
                // other years give all 12 months. Each list is descending with no row pre-chosen.
                if (selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentMonth; i >= minMonth; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(currentYear + "")) {
                    for (int i = currentMonth; i >= 1; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else if (selectedYear.equals(minYear + "")) {
                    for (int i = 12; i >= minMonth; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                }
                monthAdapter.setNewData(datas);
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                selectedMonth = data;
                datas = new ArrayList<>();
                // The rebuilt day list starts with "全部", which case 2 turns into an empty
                // selectedDay.
                datas.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(minMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentDay; i >= minDay; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {
                    for (int i = currentDay; i >= 1; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else if (selectedMonth.equals(minMonth + "") && selectedYear.equals(minMonth + "")) {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= minMonth; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                } else {
                    // Month lengths come from getDaysInMonth. For example, month 2 of a leap year
                    // gives 29 rows after "全部".
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        datas.add(new Date_Select(i + ""));
                    }
                }
                dayAdapter.setNewData(datas);
                selectedDay = "";
                break;
            case 2:
                // "全部" means no day filter and is stored as "".
                if (data.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = data;
                }
                break;
        }
    }

    /**
     * The dialog is created once and reused across requests.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    private void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Calendar months are 0-based, so the 1-based month selects the following month, and day 0
     * rolls back to the last day of the wanted month. For a leap year and month 2, the call sets
     * day 0 of March, which is the last day of February, giving 29. Each call overwrites the
     * calendar field.
     */
    public int getDaysInMonth(int year, int month) {
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0); //输入类型为int类型
        return calendar.get(Calendar.DAY_OF_MONTH);
    }
}
