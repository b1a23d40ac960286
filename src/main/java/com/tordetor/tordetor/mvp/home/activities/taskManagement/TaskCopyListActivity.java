/*
 * Shows a paged list of tasks fetched through ApiManager.getTaskCopyList, narrowed by task type,
 * read status and a month or single day. initData sets the current month as the default period,
 * builds the adapter and starts the first refresh. The two type popups and the date popup only
 * change the taskType, readStatus and timeRange fields and then call startRefresh, so every
 * request reads its filters from that shared state. onRefresh always reloads page 1, and
 * onLoadMoreRequested asks for the next page. refreshCount lets a page response that belongs to an
 * older refresh be ignored.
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
 * 抄送列表
 */
public class TaskCopyListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Date_Select>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_go)
    TextView tvGo;  //选择日期控件

    @BindView(R.id.iv_arrows1)
    ImageView ivArrows1;
    @BindView(R.id.iv_arrows2)
    ImageView ivArrows2;
    @BindView(R.id.tv_type1)
    TextView tvType1;
    @BindView(R.id.tv_type2)
    TextView tvType2;
    @BindView(R.id.tv_sign1)
    TextView tvSign1;
    @BindView(R.id.tv_sign2)
    TextView tvSign2;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * Labels for whichever filter popup opened last; the type tab builds a new list on each tap,
     * while the read tab clears and refills the existing one.
     */
    private List<String> typeOptions;

    private ListView typeListView;
    /**
     * Replaced by initPopuWindow on every filter tap, so it always refers to the popup built most
     * recently. The date popup, by contrast, is built once and reused.
     */
    private PopupWindow typePopupWindow;
    /**
     * Created on the first open only, so its year, month and day lists keep the user's last
     * choices between openings.
     */
    private PopupWindow datePopupWindow;
    private View popupView;

    private BaseListAdapter<String> optionAdapter;

    private TaskAdapter taskAdapter;
    private List<MyTaskInfo> taskList;
    /**
     * Built with units 0, 1 and 2 for year, month and day; onItemClick tells them apart through
     * getUnit.
     */
    private DateSelectAdapter yearAdapter, monthAdapter, dayAdapter;




    /**
     * Overwritten by every getDaysInMonth call and not read anywhere else.
     */
    private Calendar calendar;
    /**
     * The min values are the picker's lower bound. currentMonthDays holds the last day of the current
     * month, not today's date.
     */
    private int minYear;
    private int minMonth;
    private int minDay;
    private int currentYear;
    private int currentMonth;
    private int currentMonthDays;



    /**
     * pageIndex is 1-based and sent as text. pageSize 16 has two uses: a response of at least 16
     * rows means another page may follow, and fewer than 16 rows shown means load-more is not
     * tried.
     */
    private int pageIndex , pageSize = 16;
    /**
     * Counts refreshes so a page response requested before the latest refresh is dropped.
     */
    private int refreshCount;

    /**
     * Year and month are kept as text. An empty month means none is picked yet, and the OK button
     * refuses it. An empty day means the whole month. The first month comes from the date format
     * with a leading zero (for example "07"); picks from the popup have none ("7").
     */
    private String selectedYear="";
    private String selectedMonth = "";
    private String selectedDay ="";
    /**
     * null for "全部". Unlike the other filters, requestTasks reads this from the field rather than
     * taking it as an argument.
     */
    private String readStatus;
    private String taskType = "";
    /**
     * "start,end" in epoch seconds. It is empty only until the first refresh builds it.
     */
    private String timeRange = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_copy_list;
    }

    @Override
    protected void initData(Bundle bundle) {
        tvTitle.setText(getString(R.string.csgw));

        tvGo.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.iv_vectors_ob),
                null);
        tvGo.setVisibility(View.VISIBLE);
        // Matches the first option, so the type popup highlights "全部" until another type is
        // chosen.
        tvType1.setText("全部");

        // Must run before startRefresh, because the first onRefresh builds its range from the
        // selectedYear and selectedMonth set here.
        initDefaultDate();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));

        // Must precede startRefresh, because onRefresh uses swipeLayout and taskAdapter straight
        // away.
        initTaskList();

        startRefresh();
    }

    private void initTaskList() {
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        taskList = new ArrayList<>();
        taskAdapter = new TaskAdapter(taskList, "copylist");
        // Binds load-more to the RecyclerView, so scrolling to the end calls onLoadMoreRequested.
        taskAdapter.setOnLoadMoreListener(this,mRecyclerView);
        taskAdapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setAdapter(taskAdapter);

        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<MyTaskInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<MyTaskInfo, ? extends BaseViewHolder> adapter, View view, int position) {
                // Opens the tapped task with its type, a fixed type 3 and its id, and uses request
                // code 200.
                Intent intent1 = new Intent(TaskCopyListActivity.this, TaskInteractiveActivity.class);
                intent1.putExtra("taskType", adapter.getData().get(position).getTasktype());
                intent1.putExtra("type",3);
                intent1.putExtra("taskId",adapter.getData().get(position).getTask_id() );
                startActivityForResult(intent1,200);

            }
        });

    }


    @OnClick({2131755573, 2131756945, 2131755520, 2131755524, 2131755439})
    public void onClick(View view) {
        // Each filter tab highlights its own label, marker and arrow and greys out the other's
        // before opening its popup; tv_go opens the date picker.
        switch (view.getId()) {
            case R.id.rl_type1:
                tvSign1.setVisibility(View.VISIBLE);
                tvSign2.setVisibility(View.INVISIBLE);
                tvType1.setTextColor(getResources().getColor(R.color._E1553E));
                tvType2.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                typeOptions = new ArrayList<>();
                typeOptions.add("全部");
                typeOptions.add("岗位");
                typeOptions.add("行政");
                typeOptions.add("日常");
                typeOptions.add("自定义");
                showTypeFilter(1, tvSign1, typeOptions);
                break;

            case R.id.rl_type2:
                tvSign2.setVisibility(View.VISIBLE);
                tvSign1.setVisibility(View.INVISIBLE);
                tvType2.setTextColor(getResources().getColor(R.color._E1553E));
                tvType1.setTextColor(getResources().getColor(R.color._8E8E93));
                ivArrows2.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_obotton));
                ivArrows1.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrows_gbotton));
                if (typeOptions==null){
                    typeOptions = new ArrayList<>();
                }else {
                    typeOptions.clear();
                }
                typeOptions.add("全部");
                typeOptions.add("已读");
                typeOptions.add("未读");
                showTypeFilter(2, tvSign2, typeOptions);
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_go:
                showDatePopup();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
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
     * Type 1 is the task-type filter and type 2 is the read-status filter. Each call inflates a
     * fresh layout and a new popup through initPopuWindow, then drops it down under the given
     * marker view.
     */
    private void showTypeFilter(int type, final View view, final List<String> options) {
        switch (type) {
            case 1:
                popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopuWindow(popupView);
                typeListView = (ListView) popupView.findViewById(R.id.lv_list);
                optionAdapter = new BaseListAdapter<String>(TaskCopyListActivity.this, options, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {
                        TextView textView = (TextView) holder.findView(R.id.tv_text1);
                        textView.setText(item);
                        // The row matching the tab's current label is drawn in the highlight
                        // colour, so the active choice shows when the popup reopens.
                        if (tvType1.getText().toString().equals(item)) {
                            textView.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            textView.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The label is updated first, and bindView compares against it on
                                // the next open. Each choice then maps to a code: 全部 "", 自定义 "1",
                                // 行政 "2", 岗位 "3", 日常 "4". After that the list refreshes from page
                                // 1.
                                tvType1.setText(item);
                                typePopupWindow.dismiss();

                                switch (item) {
                                    case "全部":
                                        taskType = "";
                                        startRefresh();
                                        break;
                                    case "自定义":
                                        taskType = "1";
                                        startRefresh();
                                        break;
                                    case "行政":
                                        taskType = "2";
                                        startRefresh();
                                        break;
                                    case "岗位":
                                        taskType = "3";
                                        startRefresh();
                                        break;
                                    case "日常":
                                        taskType = "4";
                                        startRefresh();
                                        break;

                                }
                            }
                        });
                    }
                };
                typeListView.setAdapter(optionAdapter);
                break;
            case 2:
                popupView = LayoutInflater.from(this).inflate(R.layout.window_select_list1, null);
                initPopuWindow(popupView);
                typeListView = (ListView) popupView.findViewById(R.id.lv_list);
                optionAdapter = new BaseListAdapter<String>(TaskCopyListActivity.this, options, R.layout.item_text1) {
                    @Override
                    public void bindView(CommonViewHolder holder, final String item, int position) {
                        TextView textView = (TextView) holder.findView(R.id.tv_text1);
                        textView.setText(item);
                        if (tvType2.getText().toString().equals(item)) {
                            textView.setTextColor(getResources().getColor(R.color._E1553E));
                        } else {
                            textView.setTextColor(getResources().getColor(R.color._8E8E93));
                        }
                        textView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Same pattern as the type tab, except it sets readStatus: 全部
                                // null, 已读 "2", 未读 "1".
                                tvType2.setText(item);
                                typePopupWindow.dismiss();

                                switch (item) {
                                    case "全部":
                                        readStatus = null;
                                        startRefresh();
                                        break;
                                    case "已读":
                                        readStatus = "2";
                                        startRefresh();
                                        break;
                                    case "未读":
                                        readStatus = "1";
                                        startRefresh();
                                        break;
                                }
                            }
                        });
                    }
                };
                typeListView.setAdapter(optionAdapter);
                break;
            default:
                break;
        }


        // Only types 1 and 2 build a popup; this guard keeps an unknown type from failing before
        // any popup exists.
        if (typePopupWindow != null) {
            typePopupWindow.showAsDropDown(view, 0, 0);
        }


    }

    /**
     * Shows the spinner and calls onRefresh directly, because setting the refreshing state from
     * code does not fire the refresh listener.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }


    @Override
    public void onRefresh() {
        // Going back to page 1 and bumping refreshCount makes any load-more still in flight stale.
        // Load-more stays off until this response arrives, so page 2 cannot be requested alongside
        // it.
        pageIndex = 1;
        refreshCount++;
        taskAdapter.setEnableLoadMore(false);
        // The range is built here only for the first load, from the default month. After that
        // the date popup's OK builds it, so a choice left unconfirmed never reaches the request.
        if (TextUtils.isEmpty(timeRange)) try {
            timeRange = toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?"-01":"-"+selectedDay) + " 00:00:00") + ",";
            timeRange += toTimestamp(selectedYear+"-"+selectedMonth+(selectedDay.equals("")?"-"+getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)):"-"+selectedDay)+ " 23:59:59");
        } catch (Exception e) {
        }
        requestTasks(MyApplication.token, "" + pageIndex, taskType, timeRange, new ResultCallback<List<MyTaskInfo>>() {
            @Override
            public void onSuccess(List<MyTaskInfo> myTaskInfos) {
                // A null or empty result falls back to taskList, the list the adapter was built
                // with, instead of keeping the previous filter's rows.
                if (myTaskInfos==null || myTaskInfos.size()==0){
                    taskAdapter.setNewData(taskList);
                }else {
                    taskAdapter.setNewData(myTaskInfos);
                }

                swipeLayout.setRefreshing(false);
                // Load-more is switched back on after success and after failure alike; otherwise
                // the list could never page again.
                taskAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String errorMsg) {
                taskAdapter.setNewData(taskList);
                swipeLayout.setRefreshing(false);
                taskAdapter.setEnableLoadMore(true);
            }
        });

    }

    @Override
    public void onLoadMoreRequested() {

        // Pull-to-refresh is off while a page loads. Every exit path below re-enables it,
        // including the stale ones.
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");
            // Fewer rows than one page means the first page was already short, so no request is
            // made. For example, 9 rows shown ends load-more at once.
            if ( taskAdapter.getData().size() >= pageSize){
                pageIndex ++;
                // Captured so a response can detect that a refresh started after it was requested.
                final int requestRefresh = refreshCount;
                requestTasks(MyApplication.token, "" + pageIndex, taskType, timeRange, new ResultCallback<List<MyTaskInfo>>() {
                    @Override
                    public void onSuccess(List<MyTaskInfo> myTaskInfos) {
                        if (requestRefresh != refreshCount) {
                            swipeLayout.setEnabled(true);
                            return;
                        }

                        // A full page means more may follow. A shorter page is still appended but
                        // ends load-more; for example, 16 rows plus a page of 5 gives 21 rows and
                        // no further requests.
                        if (myTaskInfos != null && myTaskInfos.size() >= pageSize) {
                            LogUtils.log("addDataaddDataaddDataaddData","addDataaddDataaddData");
                            taskAdapter.addData(myTaskInfos);
                            taskAdapter.loadMoreComplete();
                        } else {
                            if (myTaskInfos != null) {
                                taskAdapter.addData(myTaskInfos);
                            }
                            taskAdapter.loadMoreEnd(false);
                        }
                        swipeLayout.setEnabled(true);
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        if (requestRefresh != refreshCount) {
                            swipeLayout.setEnabled(true);
                            return;
                        }
                        // Steps the page back so the retry requests the same page again.
                        pageIndex --;
                        taskAdapter.loadMoreFail();
                        swipeLayout.setEnabled(true);
                    }
                });
            }else {
                taskAdapter.loadMoreEnd(false);
                swipeLayout.setEnabled(true);
            }

    }


    private void initDefaultDate() {
        minYear = 2019;
        minMonth = 1;
        minDay = 1;
        // The period is escaped because split takes a regex. For example, "yyyy.07.dd" gives
        // selectedYear "yyyy" and selectedMonth "07". selectedDay stays empty, so the first load
        // covers the whole month.
        String data = new SimpleDateFormat("yyyy.MM.dd").format(new Date());
        tvGo.setText(data);
        String[] split = data.split("\\.");
        selectedYear = split[0];
        selectedMonth = split[1];

        //默认现在年月时间
        tvGo.setText(selectedYear +"."+ selectedMonth);
        currentYear = Integer.parseInt(selectedYear);
        currentMonth = Integer.parseInt(selectedMonth);
        // The last day of the current month; the day list for the current month counts down from
        // here.
        currentMonthDays = getDaysInMonth(currentYear, currentMonth);
    }


    private void showDatePopup() {
        if (datePopupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.view_select_date_pop, null);
            // Full width and half the screen height.
            datePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(MyApplication.getContext())/2);
            datePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
            //点击外部关闭。
            datePopupWindow.setOutsideTouchable(true);
            //设置可以点击
            datePopupWindow.update();
            datePopupWindow.setTouchable(true);
            datePopupWindow.setFocusable(true);
            contentView.setFocusableInTouchMode(true);

            final RecyclerView ry1 = (RecyclerView) contentView.findViewById(R.id.ry1);
            final RecyclerView ry2 = (RecyclerView) contentView.findViewById(R.id.ry2);
            final RecyclerView ry3 = (RecyclerView) contentView.findViewById(R.id.ry3);
            contentView.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    datePopupWindow.dismiss();
                }
            });


            contentView.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Picking a year clears the month, so OK is refused until a month is picked
                    // again.
                    if (TextUtils.isEmpty(selectedMonth)) {
                        ToastUtils.showToast(MyApplication.getContext(), "请选择月份");
                    } else {
                        datePopupWindow.dismiss();
                        // Shows "year.month", plus ".day" when a single day is chosen.
                        tvGo.setText(selectedYear +
                                "." + selectedMonth+
                                (selectedDay.equals("")?"":"."+selectedDay));
                        try {
                         // Same range rule as the first load in onRefresh, which keeps this
                         // range from now on.
                         timeRange = toTimestamp(selectedYear+"-"+selectedMonth+
                                 (selectedDay.equals("")?"-01":"-"+selectedDay)+" 00:00:00") + ",";
                         timeRange += toTimestamp(selectedYear+"-"+selectedMonth+
                                 (selectedDay.equals("")?"-"+getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)):"-"+selectedDay)+" 23:59:59" );
                        }catch (Exception e){}
                        LogUtils.log("popupWindowpopupWindow popupWindowpopupWindow","onClickonClickonClick");
                         startRefresh();
                    }
                }
            });

            ry1.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry2.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));
            ry3.setLayoutManager(new LinearLayoutManager(MyApplication.getContext()));


            // The unit values 0, 1 and 2 are what onItemClick switches on.
            yearAdapter = new DateSelectAdapter(0);
            monthAdapter = new DateSelectAdapter(1);
            dayAdapter = new DateSelectAdapter(2);

            ry1.setAdapter(yearAdapter);
            ry2.setAdapter(monthAdapter);
            ry3.setAdapter(dayAdapter);

            yearAdapter.setOnItemClickListener(this);
            monthAdapter.setOnItemClickListener(this);
            dayAdapter.setOnItemClickListener(this);

            // Years run from the current one down to minYear, with the current year pre-chosen.
            List<Date_Select> yearData = new ArrayList<>();
            for (int i = currentYear; i >= minYear; i--) {
                if (i == currentYear) {
                    yearData.add(new Date_Select(i + "", true));
                } else {
                    yearData.add(new Date_Select(i + ""));
                }
            }
            yearAdapter.setNewData(yearData);

            List<Date_Select> monthData = new ArrayList<>();
            // Months count down from the current month, with the current month pre-chosen.
            if (minYear == currentYear) {
                for (int i = currentMonth; i >= minMonth; i--) {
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

            List<Date_Select> dayData = new ArrayList<>();
            // "全部" is listed first and pre-chosen, which matches the empty selectedDay meaning the
            // whole month.
            dayData.add(new Date_Select("全部", true));
            if (minYear == currentYear && minMonth == currentMonth) {
                for (int i = currentMonthDays; i >= minDay; i--) {
                    dayData.add(new Date_Select(i + ""));
                }
            } else {
                for (int i = currentMonthDays; i >= 1; i--) {
                    dayData.add(new Date_Select(i + ""));
                }
            }
            dayAdapter.setNewData(dayData);
        }
        datePopupWindow.showAsDropDown(tvGo, 0, 0);

    }


    private void requestTasks(String authcode, String page, String taskType, String timeRange, final ResultCallback<List<MyTaskInfo>> callback) {
        // readStatus comes from the field at call time. The result is cast to the task list
        // without checking. Errors reach the caller's onFailure with the throwable's message
        // before ErrorHandler sees them.
        subscription.add(ApiManager.getInstance().getTaskCopyList(authcode, page, taskType, timeRange, readStatus, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable error) {
                callback.onFailure(error.getMessage());
                ErrorHandler.handleError(error);
            }

            @Override
            public void onNext(Object result) {
                onResult((List<MyTaskInfo>) result);
            }

            public void onResult(List<MyTaskInfo> tasks) {
                callback.onSuccess(tasks);
            }
        }));
    }

    //点击年月日
    @Override
    public void onItemClick(BaseQuickAdapter<Date_Select, ? extends BaseViewHolder> adapter, View view, int position) {

        // Single choice within the tapped column: every item is cleared, then only the tapped one
        // is marked.
        for (Date_Select date : adapter.getData()) {
            date.setChoosed(false);
        }
        Date_Select date = adapter.getItem(position);
        date.setChoosed(true);
        adapter.notifyDataSetChanged();
        String num = date.getNum();
        switch (((DateSelectAdapter) adapter).getUnit()) {
            case 0:
                List<Date_Select> monthData = new ArrayList<>();
                // A new year rebuilds the months, capped at currentMonth in the current year and
                // starting at 12 otherwise. It also clears the month and the day, so the earlier
                // month cannot be paired with the new year.
                selectedYear = num;
                if (selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentMonth; i >= minMonth; i--) {
                        monthData.add(new Date_Select(i + ""));
                    }

                } else if (selectedYear.equals(currentYear + "")) {
                    for (int i = currentMonth; i >= 1; i--) {
                        monthData.add(new Date_Select(i + ""));
                    }

                } else if (selectedYear.equals(minYear + "")) {
                    for (int i = 12; i >= minMonth; i--) {
                        monthData.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = 12; i >= 1; i--) {
                        monthData.add(new Date_Select(i + ""));
                    }
                }
                monthAdapter.setNewData(monthData);
                selectedMonth = "";
                selectedDay = "";
                break;
            case 1:
                // A new month rebuilds the days with "全部" first and clears the day. The current
                // month stops at currentMonthDays.
                selectedMonth = num;
                List<Date_Select> dayData = new ArrayList<>();
                dayData.add(new Date_Select("全部"));
                if (selectedMonth.equals(currentMonth + "") && selectedMonth.equals(minMonth + "") && selectedYear.equals(currentYear + "") && selectedYear.equals(minYear + "")) {
                    for (int i = currentMonthDays; i >= minDay; i--) {
                        dayData.add(new Date_Select(i + ""));
                    }

                } else if (selectedMonth.equals(currentMonth + "") && selectedYear.equals(currentYear + "")) {
                    for (int i = currentMonthDays; i >= 1 ; i--) {
                        dayData.add(new Date_Select(i + ""));
                    }

                } else if (selectedMonth.equals(minMonth + "") && selectedYear.equals(minMonth + "")) {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth));i >= minMonth; i--) {
                        dayData.add(new Date_Select(i + ""));
                    }
                } else {
                    for (int i = getDaysInMonth(Integer.valueOf(selectedYear),Integer.valueOf(selectedMonth)); i >= 1; i--) {
                        dayData.add(new Date_Select(i + ""));
                    }
                }
                dayAdapter.setNewData(dayData);
                selectedDay = "";
                break;
            case 2:
                // "全部" maps back to an empty day, which the range builders read as the whole
                // month.
                if (num.equals("全部")) {
                    selectedDay = "";
                } else {
                    selectedDay = num;
                }
                break;
        }
    }

    public int getDaysInMonth(int year, int month) {
        // Calendar months are 0-based, so passing the 1-based month with day 0 rolls back to the
        // last day of that month. For example, month 4 sets index 4 (May) day 0, which becomes the
        // last day of April, and the method returns 30.
        calendar = Calendar.getInstance();
        calendar.set(year, month, 0);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Replaces typePopupWindow on every call. Outside taps dismiss the popup because a background
     * drawable is set and outside touch is enabled.
     */
    public void initPopuWindow(View contentView) {
        // 创建一个PopuWidow对象
        typePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        typePopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.transparent));
        //点击外部关闭。
        typePopupWindow.setOutsideTouchable(true);
        //设置可以点击
        typePopupWindow.update();
        typePopupWindow.setTouchable(true);
        typePopupWindow.setFocusable(true);
        typePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        contentView.setFocusableInTouchMode(true);
    }

    /**
     * Parses in the default time zone and returns whole seconds since the epoch as text. Text that
     * doesn't match the pattern throws ParseException, which both callers catch.
     */
    public String toTimestamp(String data) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return String.valueOf(sdf.parse(data).getTime() / 1000);
    }
}
