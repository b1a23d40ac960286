/*
 * Lists the people under KPI check for one month, with a month spinner and paged loading. types
 * and status come from the arguments. yearMonth holds the chosen month as year-dash-month text and
 * is split into year and month for each request. The first successful response gives the start
 * year, from which the month list is built once. Picking a month stores it in yearMonth and
 * reloads page 1. Refresh replaces the rows, load-more appends pages of up to 16, and tapping a
 * row marks it read and opens the detail screen.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeople;
import com.tordetor.tordetor.Data.RequestData.Data_LookKPICheck;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiPeopleAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.kpIManagerment.KPICheckDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyCheckKpiFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener<Data_KPIPeople>, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Arguments from newInstance, sent unchanged with every request.
     */
    private int types, status;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    private KpiPeopleAdapter adapter;
    private int pageNo = 1;
    /**
     * Null until the first successful response. The null check in handleCheck makes sure it is
     * built only once.
     */
    private List<String> monthList;
    private int currentYear;
    private int currentMonth;
    private StringSpinnerAdapter monthAdapter;
    /**
     * Year and month joined by a dash. It is split on the dash before each request, so the year
     * must come first.
     */
    private String yearMonth = "";

    /**
     * get a instance of MyCheckKpiFragment
     *
     * @return MyCheckKpiFragment
     */
    public static MyCheckKpiFragment newInstance(int types, int status) {
        Bundle args = new Bundle();
        args.putInt("types", types);
        args.putInt("status", status);
        MyCheckKpiFragment fragment = new MyCheckKpiFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData(Bundle arguments) {
        types = getArguments().getInt("types");
        status = getArguments().getInt("status");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mycheck_kpi;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setHasFixedSize(true);
        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0. In March it is 2, so the first query is for year-2, and
        // the list for the current year runs 2, 1. In January the last month is December of the
        // year before.
        currentMonth = calendar.get(Calendar.MONTH);
        if (currentMonth == 0) {
            currentYear -= 1;
            currentMonth = 12;
        }
        // Uses the same year-dash-month form as the month list, so the first spinner entry is the
        // month loaded first.
        yearMonth = currentYear + "" + "-" + currentMonth + "";
        adapter = new KpiPeopleAdapter(getContext());
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(adapter);
        // loadingDialog is an inherited field. It is created here if absent and shown before the
        // first load.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext(), "加载中...");
        }
        loadingDialog.show();
        onRefresh();
    }

    /**
     * 从服务器获取被考核人信息
     *
     * @param callback onsuccess（）&&onFailure（）
     */
    private void loadKpiPeople(final int page, final ResultCallback<List<Data_KPIPeople>> callback) {
        // yearArr[0] is the year and yearArr[1] is the month. A yearMonth without a dash would
        // have no yearArr[1].
        String[] yearArr = yearMonth.split("-");
        subscription.add(ApiManager.getInstance().getKpiCheckLook(types, status, yearArr[0], yearArr[1], page, new ApiSubscriber<Data_LookKPICheck>() {

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog is dismissed only if it is showing, because load-more requests never
                // show it.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_LookKPICheck data_lookKPICheck) {
                handleCheck(data_lookKPICheck);
            }

            public void handleCheck(Data_LookKPICheck data_lookKPICheck) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The callback runs before the month list is built, so the rows appear even on the
                // first response.
                callback.onSuccess(data_lookKPICheck.getListArr());
                if (monthList == null) {
                    monthList = new ArrayList<>();
                    int startYear = data_lookKPICheck.getStartyear();
                    //年的获取
                    for (int years = currentYear; years >= startYear; years--) {
                        //月的获取
                        if (years == currentYear) {
                            // The current year lists currentMonth down to 1, and each earlier year
                            // down to startyear lists 12 down to 1, newest first. With
                            // currentMonth 3 and startyear one below currentYear, that gives 3, 2,
                            // 1, then 12 to 1: fifteen entries.
                            for (int months = currentMonth; months > 0; months--) {
                                monthList.add(years + "-" + months);
                            }
                        } else {
                            for (int months = 12; months >= 1; months--) {
                                monthList.add(years + "-" + months);
                            }
                        }
                    }
                    monthAdapter = new StringSpinnerAdapter(monthList);
                    spinner.setAdapter(monthAdapter);
                    // Set only once, together with the adapter, because this block runs only while
                    // monthList is null.
                    spinner.setOnItemSelectedListener(MyCheckKpiFragment.this);
                }
            }
        }));
    }

    @Override
    public void onRefresh() {
        // Paging restarts at page 1. The dialog is created from the activity if no earlier call
        // made one.
        pageNo = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), "加载中...");
        }
        loadingDialog.show();
        loadKpiPeople(pageNo, new ResultCallback<List<Data_KPIPeople>>() {
            @Override
            public void onSuccess(List<Data_KPIPeople> list) {
                loadingDialog.dismiss();
                adapter.setNewData(list);
                // Only an empty result sets the empty layout, and a failure sets the error layout.
                // Both paths leave load-more switched on.
                if (list.size() == 0) {
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }
                adapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                loadingDialog.dismiss();
                adapter.setEmptyView(R.layout.layout_error_view);
                adapter.setEnableLoadMore(true);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        pageNo += 1;
        loadKpiPeople(pageNo, new ResultCallback<List<Data_KPIPeople>>() {
            @Override
            public void onSuccess(List<Data_KPIPeople> list) {

                adapter.setEnableLoadMore(true);
                // A page shorter than 16 rows is the last one. Five rows are appended and
                // loadMoreEnd(true) ends load-more; 16 rows leave it open for the next page.
                if (list.size() < 16) {
                    adapter.addData(list);
                    adapter.loadMoreEnd(true);
                } else {
                    adapter.addData(list);
                    adapter.loadMoreComplete();
                }
            }

            @Override
            public void onFailure(String msg) {
                // Undo the increment so a retry asks for the same page again.
                pageNo -= 1;
                adapter.loadMoreFail();
            }
        });

    }


    /**
     * 点击将被考核人标记为已读，并跳转到KPI考核详情
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Data_KPIPeople, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_KPIPeople data_kpiPeople = adapter.getItem(position);
        // The read flag is saved before it is set to 2, so the detail screen gets the value from
        // before this tap.
        int is_read = data_kpiPeople.getIs_read();
        data_kpiPeople.setIs_read(2);
        // Redraws the list so the row shows as read at once.
        adapter.notifyDataSetChanged();
        KPICheckDetailActivity.start(getActivity(), data_kpiPeople.getQuery_id(), data_kpiPeople.getYears(), data_kpiPeople.getMonth(), is_read, data_kpiPeople.getCheck_id());
    }


    /**
     * spinnor选择月份
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Entries are year-dash-month strings from monthList, which is the form yearMonth needs.
        // onRefresh then loads page 1 of that month.
        yearMonth = (String) monthAdapter.getItem(position);
        onRefresh();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
