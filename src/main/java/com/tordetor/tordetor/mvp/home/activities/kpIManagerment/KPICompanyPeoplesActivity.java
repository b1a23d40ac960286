/*
 * Lists the company-wide KPI summary per person for one month, loaded page by page into a
 * pull-to-refresh list. A spinner of year-month strings chooses the period. Each selection splits
 * the string into year and month and reloads from page 1, and scrolling to the end asks for the
 * next page. Both paths go through loadPeople, which shows the loading dialog and reports through
 * a ResultCallback. Tapping a row opens that person's check detail for the chosen year and month.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_KPIPeopleCompany;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiCompanyPeopleAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ResultCallback;
import com.tordetor.tordetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class KPICompanyPeoplesActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemSelectedListener, BaseQuickAdapter.OnItemClickListener<Data_KPIPeopleCompany>, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rv)
    RecyclerView ry;

    private StringSpinnerAdapter spinnerAdapter;
    /**
     * Overwritten from the spinner text, so month carries no leading zero: "2018-3" gives "3",
     * while the 2017 entries give "10" to "12".
     */
    private String year;
    private String month;
    private KpiCompanyPeopleAdapter peopleAdapter;
    /**
     * Server page number, starting at 1. It is reset by onRefresh, advanced in
     * onLoadMoreRequested and stepped back when that load fails.
     */
    private int page =1;
    public static void start(Activity context) {
        Intent intent = new Intent(context, KPICompanyPeoplesActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("人员KPI汇总");
        tvRightTitlebar2.setVisibility(View.GONE);
        //初始化时间选择，
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so currentMonth holds the previous month's number, for
        // example 2 in March. The list therefore ends at last month, and in January no entry for
        // the current year is added.
        int currentMonth = Calendar.getInstance().get(Calendar.MONTH);
        // These defaults only last until the spinner selection made at the end of initData
        // replaces them.
        year = ""+currentYear;
        month = ""+currentMonth;

        // Three fixed 2017 months come first, then every month from 2018 onward. In March 2019
        // that gives 2017-10 to 2017-12, 2018-1 to 2018-12, then 2019-1 and 2019-2, seventeen
        // entries.
        List<String> dbSpinnerData = new ArrayList<>();
        dbSpinnerData.add("2017-10");
        dbSpinnerData.add("2017-11");
        dbSpinnerData.add("2017-12");
        for (int i = 2018; i <= currentYear; i++) {
            if (i == currentYear) {
                for (int j = 1; j <= currentMonth; j++) {
                    dbSpinnerData.add(currentYear + "-" + j);
                }
            } else {
                for (int j = 1; j <= 12; j++) {
                    dbSpinnerData.add(i + "-" + j);
                }
            }
        }
        spinnerAdapter = new StringSpinnerAdapter(dbSpinnerData);
        spinner.setAdapter(spinnerAdapter);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(MyApplication.getContext(), R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);

        ry.setLayoutManager(new LinearLayoutManager(this));
        peopleAdapter = new KpiCompanyPeopleAdapter();
        ry.setHasFixedSize(true);
        ry.setAdapter(peopleAdapter);
        peopleAdapter.setOnLoadMoreListener(this, ry);
        peopleAdapter.setOnItemClickListener(this);
        // The listener is set before the selection, so the selection's callback runs refreshMonth
        // and makes the first load; it needs swipeLayout and peopleAdapter set up above.
        spinner.setOnItemSelectedListener(this);
        spinner.setSelection(dbSpinnerData.size() - 1);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_company_people;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * Splits the chosen text on the dash, so "2018-7" gives year "2018" and month "7", then
     * reloads from page 1.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String item = (String) spinnerAdapter.getItem(position);
        String[] split = item.split("-");
        year = split[0];
        month = split[1];
        refreshMonth();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Reads the page, year and month fields when called, so callers must set page first. The
     * dialog is hidden in both outcomes, and only the error message reaches onFailure.
     */
    private void loadPeople(final ResultCallback<List<Data_KPIPeopleCompany>> callback) {
        showLoading();
        subscription.add(ApiManager.getInstance().getKpiPeopleCompany(page, year+"", month+"",new ApiSubscriber() {

            @Override
            public void onNext(Object o) {
                handleResult((List<Data_KPIPeopleCompany>)o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                callback.onFailure(e.getMessage());
            }

            public void handleResult(List<Data_KPIPeopleCompany> peopleCompanies) {
                hideLoading();
                callback.onSuccess(peopleCompanies);
            }
        }));
    }

    /**
     * The refresh indicator is turned on by hand because onRefresh is called directly here, not by
     * a pull gesture.
     */
    private void refreshMonth() {
        //刷新，
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    /**
     * Load-more is switched off while page 1 loads so a scroll can't change page mid-request, and
     * both outcomes switch it back on. Whatever comes back, even an empty or null list, replaces
     * the adapter's data.
     */
    @Override
    public void onRefresh() {
        page = 1;
        peopleAdapter.setEnableLoadMore(false);

        loadPeople(new ResultCallback<List<Data_KPIPeopleCompany>>() {
            @Override
            public void onSuccess(List<Data_KPIPeopleCompany> data) {
                if (data!= null &&data.size() != 0) {
                    peopleAdapter.setNewData(data);
                } else {
                    peopleAdapter.setNewData(data);
                }
                swipeLayout.setRefreshing(false);
                peopleAdapter.setEnableLoadMore(true);
            }

            @Override
            public void onFailure(String msg) {
                swipeLayout.setRefreshing(false);
                peopleAdapter.setEnableLoadMore(true);
            }
        });
    }

    /**
     * A page counts as full at 16 or more rows. With fewer than 16 rows loaded, load-more ends at
     * once without a request. Otherwise page advances: 16 or more new rows are appended and
     * loading stays open, while fewer are appended and loading ends. For example, pages of 16 then
     * 5 rows give 21 rows and no further requests until a refresh. Pull-to-refresh is disabled
     * during the request and re-enabled on every outcome.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeLayout.setEnabled(false);
        LogUtils.log("onLoadMoreRequestedonLoadMoreRequestedonLoadMoreRequested","onLoadMoreRequested");

        if (peopleAdapter.getData().size() >= 16) {
            page++;
            LogUtils.log("page",page+"onLoadMoreRequested");

            loadPeople(new ResultCallback<List<Data_KPIPeopleCompany>>() {
                        @Override
                        public void onSuccess(List<Data_KPIPeopleCompany> data) {
                            if (data!=null&&data.size() >=16) {
                                LogUtils.log("addDataaddDataaddDataaddData","addDataaddDataaddData");
                                peopleAdapter.addData(data);
                                peopleAdapter.loadMoreComplete();
                            } else {
                                if (data != null) {
                                    peopleAdapter.addData(data);
                                }
                                peopleAdapter.loadMoreEnd(false);
                            }

                            swipeLayout.setEnabled(true);
                        }

                        @Override
                        public void onFailure(String msg) {
                            // Page is stepped back so that retrying after loadMoreFail asks for
                            // the same page again instead of skipping it.
                            page--;
                            peopleAdapter.loadMoreFail();
                            swipeLayout.setEnabled(true);
                        }
                    });
        } else {
            peopleAdapter.loadMoreEnd(false);
            swipeLayout.setEnabled(true);
        }
    }

    /**
     * One dialog is created on first use and reused by every later load.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    /**
     * The null check covers a failure that arrives before any dialog has been created.
     */
    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Opens the person's detail for the spinner's year and month, with read flag and check id both
     * 0.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<Data_KPIPeopleCompany, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_KPIPeopleCompany item = adapter.getItem(position);
        KPICheckDetailActivity.start(this,item.getQuery_id(),year,month,0,0);
    }

}
