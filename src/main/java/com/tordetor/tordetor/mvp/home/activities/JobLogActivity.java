/*
 * Shows a paged list of work logs that the user can filter by month and refresh by swiping.
 * WorkLogPresenter loads each page through loadLogs with the current page index, year and month.
 * onRefresh resets to page 1 and replaces the adapter data, while onLoadMoreRequested appends the
 * next page and treats a page of fewer than 16 items as the last one. The month spinner sets
 * selectedYear and selectedMonth, and any selection after the first reloads from page 1. Results
 * from the edit and comment screens come back through onActivityResult and either patch one row or
 * reload the list.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_Log;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.LogAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.workplacebillsManagement.LogCommentActivity;
import com.tordetor.tordetor.mvp.home.presenter.WorkLogPresenter;
import com.tordetor.tordetor.mvp.home.view.WorkLogView;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日志列表页
 */
public class JobLogActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemSelectedListener,
        BaseQuickAdapter.RequestLoadMoreListener,
        LogAdapter.LogActionListener,
        WorkLogView {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.spinner)
    Spinner spinner;

    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    @BindView(R.id.iv_editor_titlebar1)
    ImageView ivEditorTitlebar1;

    /**
     * Created in initData with the launch intent and the base subscription; every load and every
     * navigation to add, edit or detail screens goes through it.
     */
    private WorkLogPresenter presenter;
    private LogAdapter adapter;
    private StringSpinnerAdapter monthAdapter;
    /**
     * 1-based page for the next request: onRefresh resets it to 1, each load-more increments it
     * first, and a failed load-more rolls it back.
     */
    private int pageIndex = 1;
    /**
     * Both stay empty when the "时间" item is chosen, meaning no month filter; otherwise they hold
     * the two parts of an item such as "2018-3", i.e. "2018" and "3".
     */
    private String selectedYear;
    private String selectedMonth;
    /**
     * Lets the first spinner callback, caused by the setSelection in initData, pass without
     * loading, since onResume already loads the list.
     */
    private boolean firstSelection = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        tvCenterTitlebar1.setText("日志列表");
        ivEditorTitlebar1.setImageResource(R.drawable.ic_add_white);

        presenter = new WorkLogPresenter(this, this, getIntent(), subscription);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Both views are inflated with the RecyclerView's parent only for layout params (attach is
        // false), so the adapter can host them as its empty view; tapping either one retries the
        // load.
        errorView = LayoutInflater.from(this).inflate(R.layout.layout_error_view, (ViewGroup) recyclerView.getParent(), false);
        errorView.setVisibility(View.VISIBLE);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshList();
            }
        });
        emptyView = LayoutInflater.from(this).inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView.getParent(), false);
        emptyView.setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                refreshList();
            }
        });

        // The adapter must exist before onResume and the spinner listener run, because both reach
        // onRefresh, which uses it.
        setupAdapter();

        // 初始化
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so adding 1 gives 1 to 12.
        int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
        selectedYear = "";
        selectedMonth = "";
        List<String> monthList = new ArrayList<>();
        // Three fixed late-2017 items come first, then the loop adds every month from 2018 up to
        // now without zero padding. In March 2019 the list runs 2017-10, 2017-11, 2017-12, 2018-1
        // … 2018-12, 2019-1, 2019-2, 2019-3, then "时间".
        monthList.add("2017-10");
        monthList.add("2017-11");
        monthList.add("2017-12");
        for (int i = 2018; i <= year; i++) {
            if (i == year) {
                for (int j = 1; j <= month; j++) {
                    monthList.add(year + "-" + j);
                }
            } else {
                for (int j = 1; j <= 12; j++) {
                    monthList.add(i + "-" + j);
                }
            }
        }
        //末项“时间”表示不按月份筛选，默认选中它

        monthList.add("时间");
        monthAdapter = new StringSpinnerAdapter(monthList);
        spinner.setAdapter(monthAdapter);
        spinner.setOnItemSelectedListener(this);
        // Selecting the last item, "时间", starts the screen unfiltered.
        spinner.setSelection(monthList.size() - 1);
    }

    /**
     * 刷新
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the front, including the first start and
        // returns from other screens.
        refreshList();
    }

    /**
     * 刷新日志列表
     */
    private void refreshList() {

        // onRefresh does not turn on the spinner itself; the swipe gesture does that on its own,
        // so calls made in code must do it here.
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    private View errorView;
    private View emptyView;


    /**
     * 初始化适配器
     */
    private void setupAdapter() {
        // Starts with an empty list; the first page arrives through onRefresh.
        adapter = new LogAdapter(new ArrayList<>(), false);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<Data_Log>() {
            @Override
            public void onItemClick(BaseQuickAdapter<Data_Log, ? extends BaseViewHolder> adapter, View view, int position) {
                // Opens the log at the tapped position in the adapter's current data.
                presenter.openLogDetail(adapter.getData().get(position));
            }
        });
    }

    @OnClick({R.id.iv_back_titlebar1, R.id.iv_editor_titlebar1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar1:            // 返回
                finish();
                break;
            case R.id.iv_editor_titlebar1:          // 添加
                presenter.openAddLog();
                break;
        }
    }

    @Override
    public void setAddButtonVisible(boolean canAdd) {
        // The presenter decides whether the add icon in the title bar is shown.
        ivEditorTitlebar1.setVisibility(canAdd ? View.VISIBLE : View.GONE);
    }

    private String excellentLabel = "优";

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Items are "year-month" strings, so "2018-3" splits into "2018" and "3"; "时间" clears the
        // filter instead.
        String time = (String) monthAdapter.getItem(position);
        if (time.equals("时间")) {
            selectedYear = "";
            selectedMonth = "";
        } else {
            String[] strings = time.split("-");
            selectedYear = strings[0];
            selectedMonth = strings[1];
        }
        if (firstSelection) {
            firstSelection = false;
        } else {
            refreshList();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void onRefresh() {

        // Load-more is off while page 1 loads, so a load-more cannot run at the same time and
        // advance pageIndex; both callbacks turn it back on.
        pageIndex = 1;
        adapter.setEnableLoadMore(false);
        presenter.loadLogs(pageIndex, selectedYear, selectedMonth,
                new ResultCallback<List<Data_Log>>() {
                    @Override
                    public void onSuccess(List<Data_Log> data) {
                        if (data.size() == 0) {
                            LogUtils.print("hhhhhh", "LoggerUtilLoggerUtil");
                            adapter.setNewData(data);
                            // An empty first page shows emptyView; a failed one shows errorView,
                            // and both retry on tap.
                            adapter.setEmptyView(emptyView);
                        } else {
                            adapter.setNewData(data);
                        }
                        adapter.setNewData(data);
                        swipeLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }

                    @Override
                    public void onFailure(String err) {
                        adapter.setEmptyView(errorView);
                        swipeLayout.setRefreshing(false);
                        adapter.setEnableLoadMore(true);
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {

        // Swipe refresh is off while a page loads, so a refresh cannot reset pageIndex in the
        // middle of the request; both callbacks turn it back on.
        swipeLayout.setEnabled(false);
        pageIndex++;
        presenter.loadLogs(pageIndex, selectedYear, selectedMonth,
                new ResultCallback<List<Data_Log>>() {
                    @Override
                    public void onSuccess(List<Data_Log> data) {
                        // 16 marks a full page. With 10 items the data is appended and
                        // loadMoreEnd(false) stops further requests and keeps the end footer
                        // visible. With 16 items loadMoreComplete allows another request, which
                        // may come back empty and then end the list.
                        if (data.size() < 16) {
                            adapter.addData(data);
                            adapter.loadMoreEnd(false);
                        } else {
                            adapter.addData(data);
                            adapter.loadMoreComplete();
                        }
                        swipeLayout.setEnabled(true);
                    }

                    @Override
                    public void onFailure(String err) {
                        // Rolls the page back so that the retry asks for the same page again.
                        pageIndex--;
                        adapter.loadMoreFail();
                        swipeLayout.setEnabled(true);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled screens or results without an intent change nothing.
        if (data == null) {
            return;
        }
        if (requestCode == 400) {
            // Position -1, or no position extra, reloads page 1. Otherwise the row at that
            // position takes the returned content and type.
            int position = data.getIntExtra("position", -1);
            if (position == -1) {
                onRefresh();
            } else {
                String content = data.getStringExtra("content");
                String type = data.getStringExtra("type");
                Data_Log log = (Data_Log) adapter.getItem(position);
                log.setContent(content);
                log.setTypes(type);
                // Removing the log and adding it back at the same index makes the adapter redraw
                // just that row with the new content.
                adapter.remove(position);
                adapter.addData(position, log);
            }
        } else if (requestCode == 402) {
            // 402 is the request code that onComment uses, so a comment screen returning data
            // reloads the list.
            refreshList();
        }
    }


    @Override
    public void onEdit(Data_Log log, int position) {
        // The presenter opens the edit screen and gets the row position, which can come back in a
        // 400 result.
        presenter.openEditLog(log, position);
    }

    @Override
    public void onComment(Data_Log log, int position) {
        Intent intent = new Intent(this, LogCommentActivity.class);
        // The comment screen gets the log's id and name; its result is handled as request 402.
        intent.putExtra("Log_id", log.getLog_id());
        intent.putExtra("name", log.getName());
        startActivityForResult(intent, 402);
    }
}
