/*
 * Shows a paged, pull-to-refresh list of company announcements, filtered by a year, month or day
 * picked in a popup. onRefresh resets to page 1 and bumps a generation counter. loadBulletins
 * sends the confirmed filter to the API. onLoadMoreRequested appends later pages and drops replies
 * that a newer refresh has superseded. Picker taps change only the selected* fields, which the OK
 * button copies into confirmed* before refreshing. Deleting goes through a confirm dialog and a
 * request that removes the row by position, and a result from the add screen or a new intent
 * updates the list.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.BulletinAdapter2;
import com.tordetor.tordetor.mvp.adapter.DateSelectAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.ScreenUtils;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.CustomPopupWindow;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The activity is its own refresh, load-more, item-click and row-delete listener, so all of these
 * callbacks land on the methods below.
 */
public class CorporateAnnouncementsActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_EnterpriseBulletin>, BaseQuickAdapter.RequestLoadMoreListener, BulletinAdapter2.OnDeleteListener {

    private BulletinAdapter2 bulletinAdapter;
    /**
     * Holds the 1-based page last requested: refresh sets it to 1, load-more raises it before the
     * request and lowers it again on failure.
     */
    private int pageIndex = 1;
    /**
     * Counts refreshes so a load-more reply can tell whether the list it would append to has since
     * been replaced.
     */
    private int refreshGeneration;
    private CustomPopupWindow datePopup;
    /**
     * startYear, startMonth and startDay are the lower bound of the picker: every list counts down
     * from today to this date.
     */
    private int startYear;
    private int startMonth;
    private int startDay;
    /**
     * Today's date from initData, with the month 1-based, used as the upper bound of the picker
     * lists.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    /**
     * The picker adapters are created together with the popup on the first date tap and stay null
     * until then.
     */
    private DateSelectAdapter yearAdapter;
    private DateSelectAdapter monthAdapter;
    private DateSelectAdapter dayAdapter;
    /**
     * The picker's pending choice, changed on every tap; an empty string stands for the "全部"
     * entry, meaning no filter on that field.
     */
    private String selectedYear = "";
    private String selectedMonth = "";
    private String selectedDay = "";
    // The date the label shows, set on OK; the list is filtered by it.
    private String confirmedYear = "", confirmedMonth = "", confirmedDay = "";
    private ConfirmDialog deleteDialog;
    /**
     * Both views are set as the adapter's empty view, and tapping either one restarts the refresh.
     */
    private View errorView;
    private View emptyView;
    @BindView(R.id.iv_back_titlebar1)
    ImageView ivBackTitlebar1;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;
    @BindView(R.id.rv)
    RecyclerView ry;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_date)
    TextView tv_date;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("企业公告");
        ivEditorTitlebar1.setImageResource(R.drawable.tianjia);
        // The loading dialog is shown only around the delete request in deleteBulletin.
        loadingDialog = new LoadingDialog(this, "删除中...");
        tv_date.setVisibility(View.VISIBLE);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        ry.setHasFixedSize(true);
        ry.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against the list's parent with attachToRoot false, so it gets layout params
        // without being added to the hierarchy.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) ry.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) ry.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshList();
            }
        });
        // The adapter must exist before refreshList, because onRefresh uses it straight away.
        initAdapter();
        // The lower bound of the picker is fixed in code, while the upper bound is taken from the
        // device clock below.
        startYear = 2017;
        startMonth = 7;
        startDay = 1;
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is 0-based, so +1 matches the 1-based month numbers used in the picker
        // and the request.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        tv_date.setText(currentYear + "");
        // The first load is filtered to the whole current year, with month and day left empty.
        selectedYear = currentYear + "";
        confirmedYear = selectedYear;
        refreshList();
    }

    /**
     * Shows the spinner itself, because the layout turns it on only for a user's pull and not when
     * onRefresh is called directly.
     */
    private void refreshList() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private void initAdapter() {
        bulletinAdapter = new BulletinAdapter2(new ArrayList<>());
        // Passing the RecyclerView lets the adapter fire onLoadMoreRequested when the list is
        // scrolled to its end.
        bulletinAdapter.setOnLoadMoreListener(this, ry);
        ry.setAdapter(bulletinAdapter);
        bulletinAdapter.setOnItemClickListener(this);
        bulletinAdapter.setListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_corporate_announcements;
    }


    @Override
    public void onRefresh() {
        pageIndex = 1;
        // Bumping the generation here makes any load-more still in flight discard its reply when
        // it arrives.
        refreshGeneration++;
        // Load-more stays off until page 1 has settled, so a scroll to the end cannot append to
        // the list being replaced.
        bulletinAdapter.setEnableLoadMore(false);
        loadBulletins(pageIndex, new ResultCallback<List<Data_EnterpriseBulletin>>() {
            @Override
            public void onSuccess(List<Data_EnterpriseBulletin> list) {
                // For an empty first page the adapter's data is cleared and the empty view is set.
                if (list.size() == 0) {
                    bulletinAdapter.setNewData(list);
                    bulletinAdapter.setEmptyView(emptyView);
                } else {
                    bulletinAdapter.setNewData(list);
                }
                swipeLayout.setRefreshing(false);
                // Load-more is turned back on in both branches, so a failed refresh can still page
                // later.
                bulletinAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String message) {
                // Setting the error view lets a tap on it retry through refreshList.
                bulletinAdapter.setEmptyView(errorView);
                swipeLayout.setRefreshing(false);
                bulletinAdapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Pull-to-refresh is disabled while a page loads, and every branch of the callback turns
        // it back on.
        swipeLayout.setEnabled(false);
        pageIndex++;
        // Captures the generation at request time; for example, page 3 is sent at generation 1,
        // the user refreshes (generation 2), and when page 3 returns, 1 ≠ 2, so it is dropped.
        final int generation = refreshGeneration;
        loadBulletins(pageIndex, new ResultCallback<List<Data_EnterpriseBulletin>>() {
            @Override
            public void onSuccess(List<Data_EnterpriseBulletin> list) {
                if (generation != refreshGeneration) {
                    swipeLayout.setEnabled(true);
                    return;
                }
                // A page shorter than 16 items is taken as the last: 10 items ends paging, while
                // 16 completes this load so the next scroll requests pageIndex+1.
                if (list.size() < 16) {
                    bulletinAdapter.addData(list);
                    bulletinAdapter.loadMoreEnd(true);
                } else {
                    bulletinAdapter.addData(list);
                    bulletinAdapter.loadMoreComplete();
                }
                swipeLayout.setEnabled(true);
            }

            @Override
            public void onFailure(String message) {
                if (generation == refreshGeneration) {
                    // Rolls the counter back so the retry that loadMoreFail offers asks for the
                    // same page again, and only when no refresh has reset pageIndex in the
                    // meantime.
                    pageIndex--;
                    bulletinAdapter.loadMoreFail();
                }
                swipeLayout.setEnabled(true);
            }
        });
    }


    /**
     * The request carries the confirmed filter fields, where empty month or day means unfiltered.
     * onNext reports success with the response list, and onError reports failure with the
     * exception message.
     */
    private void loadBulletins(int pageIndex, ResultCallback<List<Data_EnterpriseBulletin>> callback) {
        // Uses the confirmed* fields, not selected*, so picks not yet confirmed with OK do not
        // change the query.
        subscription.add(ApiManager.getInstance().getEnterpAnnouncement(pageIndex, confirmedYear, confirmedMonth, confirmedDay, "", new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                handleAnnouncement((Data_EnterpAnnouncement) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
            }

            public void handleAnnouncement(Data_EnterpAnnouncement enterpAnnouncement) {
                callback.onSuccess(enterpAnnouncement.getList());
                // The add button's visibility follows the is_edit flag of each response, including
                // load-more pages.
                ivEditorTitlebar1.setVisibility(enterpAnnouncement.getIs_edit() ? View.VISIBLE : View.GONE);
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_EnterpriseBulletin, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_EnterpriseBulletin item = adapter.getItem(position);
    }

    @OnClick({R.id.tv_date, R.id.iv_editor_titlebar1, R.id.iv_back_titlebar1})
    public void onClick(View view) {
        // Dispatches the three bound views: back closes the screen, the add icon opens the editor
        // for a result, and the date label opens the picker.
        switch (view.getId()) {
            case R.id.iv_back_titlebar1:
                finish();
                break;
            case R.id.iv_editor_titlebar1:
                // Request code 300 is matched in onActivityResult to reload the list after a
                // successful add.
                startActivityForResult(new Intent(this, AddCorporateAnnounceActivity.class), 300);
                break;
            case R.id.tv_date:
                // The popup is built once and reused, so choices and list contents from the last
                // opening are still shown next time.
                if (datePopup == null) {
                    datePopup = new CustomPopupWindow(this);
                    View popupView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, (ViewGroup) tvCenterTitlebar1.getParent(), false);
                    datePopup.setContentView(popupView);
                    datePopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    // The popup takes half the screen height and drops down from the date label.
                    datePopup.setHeight(ScreenUtils.getScreenHeight(MyApplication.getContext()) / 2);
                    datePopup.setOutsideTouchable(true);
                    ColorDrawable colorDrawable = new ColorDrawable(0xb0000000);
                    datePopup.setBackgroundDrawable(colorDrawable);
                    RecyclerView ry1 = (RecyclerView) popupView.findViewById(R.id.ry1);
                    RecyclerView ry2 = (RecyclerView) popupView.findViewById(R.id.ry2);
                    RecyclerView ry3 = (RecyclerView) popupView.findViewById(R.id.ry3);
                    // Cancel closes without touching confirmed*, so the list keeps its filter
                    // while the selected* picks remain as they were left.
                    popupView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            datePopup.dismiss();
                        }
                    });
                    popupView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            datePopup.dismiss();
                            confirmedYear = selectedYear;
                            confirmedMonth = selectedMonth;
                            confirmedDay = selectedDay;
                            // The label shows "全部" for an empty month or day; for example, year Y
                            // with month 3 and no day reads "Y-3-全部".
                            tv_date.setText(selectedYear + "-" + (selectedMonth.equals("") ? "全部" : selectedMonth) + (selectedDay.equals("") ? "-全部" : "-" + selectedDay));
                            refreshList();
                        }
                    });
                    ry1.setLayoutManager(new LinearLayoutManager(this));
                    ry2.setLayoutManager(new LinearLayoutManager(this));
                    ry3.setLayoutManager(new LinearLayoutManager(this));
                    // The argument is the unit that DateSelectClickListener switches on: 0 year, 1
                    // month, 2 day.
                    yearAdapter = new DateSelectAdapter(0);
                    monthAdapter = new DateSelectAdapter(1);
                    dayAdapter = new DateSelectAdapter(2);
                    ry1.setAdapter(yearAdapter);
                    ry2.setAdapter(monthAdapter);
                    ry3.setAdapter(dayAdapter);
                    yearAdapter.setOnItemClickListener(new DateSelectClickListener());
                    monthAdapter.setOnItemClickListener(new DateSelectClickListener());
                    dayAdapter.setOnItemClickListener(new DateSelectClickListener());

                    List<Date_Select> yearlist = new ArrayList<>();
                    // Years run from the current year down to startYear, and only the current year
                    // starts marked as chosen, matching the initial filter.
                    for (int i = currentYear; i >= startYear; i--) {
                        if (i == currentYear) {
                            yearlist.add(new Date_Select(i + "", true));
                        } else {
                            yearlist.add(new Date_Select(i + ""));
                        }
                    }
                    yearAdapter.setNewData(yearlist);
                    List<Date_Select> monthlist = new ArrayList<>();
                    // startMonth limits the months only when the start year is the current year;
                    // otherwise the current year's months run from today's month down to 1.
                    if (startYear == currentYear) {
                        for (int i = currentMonth; i >= startMonth; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    } else {
                        for (int i = currentMonth; i >= 1; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    }
                    // "全部" is put at index 0, above the numbers, so it is the first entry of the
                    // list.
                    monthlist.add(0, new Date_Select("全部"));
                    monthAdapter.setNewData(monthlist);
                    List<Date_Select> daylist = new ArrayList<>();
                    // The initial day list covers the current month, from today down to 1, or down
                    // to startDay when the start month is this month.
                    if (startYear == currentYear && startMonth == currentMonth) {
                        for (int i = currentDay; i >= startDay; i--) {
                            daylist.add(new Date_Select(i + ""));
                        }
                    } else {
                        for (int i = currentDay; i >= 1; i--) {
                            daylist.add(new Date_Select(i + ""));
                        }
                    }
                    daylist.add(0, new Date_Select("全部"));
                    dayAdapter.setNewData(daylist);
                }
                datePopup.showAsDropDown(tv_date);
                break;
        }
    }

    /**
     * Makes each picker column single-choice by clearing every flag and marking only the tapped
     * item, then updates the matching selected* field and rebuilds the column that depends on it.
     */
    class DateSelectClickListener implements BaseQuickAdapter.OnItemClickListener<Date_Select> {

        @Override
        public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {
            List<Date_Select> data = adapter.getData();
            for (Date_Select select : data) {
                select.setChoosed(false);
            }
            Date_Select item = adapter.getItem(position);
            item.setChoosed(true);
            adapter.notifyDataSetChanged();
            String num = item.getNum();
            switch (((DateSelectAdapter) adapter).getUnit()) {
                // A new year rebuilds the month list and clears month and day, so an earlier month
                // choice never carries into another year.
                case 0:
                    List<Date_Select> monthlist = new ArrayList<>();
                    selectedYear = num;
                    // Picks the month range for the year: the current year stops at today's month,
                    // the start year stops at startMonth, and both bounds apply when these are the
                    // same year.
                    if (selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {
                        for (int i = currentMonth; i >= startMonth; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    } else if (selectedYear.equals(currentYear + "")) {
                        for (int i = currentMonth; i >= 1; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    } else if (selectedYear.equals(startYear + "")) {
                        for (int i = 12; i >= startMonth; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    } else {
                        for (int i = 12; i >= 1; i--) {
                            monthlist.add(new Date_Select(i + ""));
                        }
                    }
                    monthlist.add(0, new Date_Select("全部"));
                    monthAdapter.setNewData(monthlist);
                    selectedMonth = "";
                    selectedDay = "";
                    break;
                case 1:
                    List<Date_Select> daylist = new ArrayList<>();
                    // Choosing "全部" for the month leaves the day list empty, so no day can be
                    // picked without a month.
                    if (num.equals("全部")) {
                        selectedMonth = "";
                    } else {
                        selectedMonth = num;
                        daylist.add(new Date_Select("全部"));
                        if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(startMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(startYear + "")) {
                            for (int i = currentDay; i >= startDay; i--) {
                                daylist.add(new Date_Select(i + ""));
                            }
                        } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {
                            for (int i = currentDay; i >= 1; i--) {
                                daylist.add(new Date_Select(i + ""));
                            }
                        } else if (selectedMonth.equals(startMonth + "") && selectedYear.equals(startMonth + "")) {
                            for (int i = getMaxDayOfMonth(); i >= startMonth; i--) {
                                daylist.add(new Date_Select(i + ""));
                            }
                        } else {
                            for (int i = getMaxDayOfMonth(); i >= 1; i--) {
                                daylist.add(new Date_Select(i + ""));
                            }
                        }
                    }
                    dayAdapter.setNewData(daylist);
                    // A new month clears the day, so a day such as 31 cannot stay selected after a
                    // switch to a shorter month.
                    selectedDay = "";
                    break;
                case 2:
                    // "全部" clears the day filter, and any other entry stores its number string.
                    if (num.equals("全部")) {
                        selectedDay = "";
                        break;
                    }
                    selectedDay = num;
                    break;
            }

        }
    }

    /**
     * Relies on lenient Calendar: month index N in Calendar's 0-based scheme is the month after
     * 1-based month N, and day 0 rolls back one day; so selectedMonth "2" gives the last day of
     * February, 28 or 29 depending on selectedYear.
     */
    public int getMaxDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // Day 0 of the following month is the last day of the selected (1-based) month
        calendar.set(Integer.valueOf(selectedYear), Integer.valueOf(selectedMonth), 0);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the add screen's request code is handled, and only when the result is OK.
        if (resultCode == ResultCodes.RESULT_OK) {
            switch (requestCode) {
                case 300:
                    swipeLayout.setRefreshing(true);
                    onRefresh();
                    break;
            }
        }
    }

    public void showDeleteConfirm(final Data_EnterpriseBulletin bulletin, final int position) {
        // A new dialog is built for each delete, so its callback always holds this row's bulletin
        // and position.
        deleteDialog = new ConfirmDialog("提示", "确认要删除该条公告吗?", this);
        deleteDialog.setCallback(new ConfirmCallback() {
            @Override
            protected void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            protected void onConfirm() {
                deleteDialog.dismiss();
                deleteBulletin(bulletin, position);
            }
        });
        deleteDialog.show();
    }

    private void deleteBulletin(final Data_EnterpriseBulletin bulletin, final int position) {
        loadingDialog.show();
        // On success the row is removed by the position captured when delete was tapped, and the
        // list is not reloaded.
        subscription.add(ApiManager.getInstance().deleteNotice(bulletin.getNotice_id(), new ApiSubscriber() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error only the loading dialog closes, so the row stays in the list.
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                bulletinAdapter.remove(position);
                ToastUtils.showToast(CorporateAnnouncementsActivity.this, "删除成功");
            }
        }));
    }

    @Override
    public void onDelete(Data_EnterpriseBulletin bulletin, int position) {
        showDeleteConfirm(bulletin, position);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles only intents whose "type" extra names the add screen, and replaces the row at
        // "position" by removing it and inserting the passed bulletin at the same index.
        if (intent.getStringExtra("type") != null) {
            if (intent.getStringExtra("type").equals("AddCorporateAnnounceActivity")) {
                Data_EnterpriseBulletin bulletin = (Data_EnterpriseBulletin) intent.getSerializableExtra("item");
                // When the extra is missing, the position defaults to -1.
                int position = intent.getIntExtra("position", -1);
                bulletinAdapter.remove(position);
                bulletinAdapter.addData(position, bulletin);
            }
        }
    }
}
