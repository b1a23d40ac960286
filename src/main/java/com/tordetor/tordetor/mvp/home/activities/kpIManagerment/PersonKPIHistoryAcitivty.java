/*
 * Lists past KPI results year by year and opens a detail screen for a tapped row. initData wires
 * the spinner and the list, then loadHistory sends a first request. Each response refills the year
 * spinner from its start and end year and replaces the rows. On the first response the end year is
 * selected, and spinner selections go back through loadHistory for that year. The types extra
 * travels with each request and also decides which detail screen a row opens.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_PersonKPIHistoryList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.PersonKpiHistoryAdapter;
import com.tordetor.tordetor.mvp.adapter.StringSpinnerAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.ArrayList;
import java.util.List;

public class PersonKPIHistoryAcitivty extends BaseActivity implements AdapterView.OnItemSelectedListener,
        BaseQuickAdapter.OnItemClickListener<Data_PersonKPIHistoryList.ListArrBean> {
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    private StringSpinnerAdapter yearAdapter;
    private PersonKpiHistoryAdapter adapter;

    private String queryId;
    /**
     * True until the first response has set the default spinner position; later responses do not
     * move the selection here.
     */
    private boolean isFirstLoad;
    /**
     * Sent with every request; 0 opens KPICheckDetailActivity on a row tap, any other value opens
     * QLMKpiDetailActivity.
     */
    private int types;

    public static void start(Activity activity, int types, String queryId) {
        Intent intent = new Intent(activity, PersonKPIHistoryAcitivty.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("types", types);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("历史考核");
        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        types = intent.getIntExtra("types", 0);
        yearAdapter = new StringSpinnerAdapter();
        adapter = new PersonKpiHistoryAdapter();

        spinner.setAdapter(yearAdapter);
        spinner.setOnItemSelectedListener(this);
        isFirstLoad = true;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // Binding lets the adapter inflate the empty view by layout id in showHistory.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setOnItemClickListener(this);
        // Runs before the spinner has any years; the response supplies the range.
        loadHistory("");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_person_kpi_history;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Reloads the rows for the chosen year text; the spinner holds only the year strings built
        // in showHistory.
        loadHistory((String) yearAdapter.getItem(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_PersonKPIHistoryList.ListArrBean, ? extends BaseViewHolder> adapter,
                            View view, int position) {
        Data_PersonKPIHistoryList.ListArrBean listArrBean = adapter.getItem(position);
        // QLMKpiDetailActivity.start takes month before years, unlike
        // KPICheckDetailActivity.start, hence the swapped order.
        if (types == 0)
            KPICheckDetailActivity.start(this, listArrBean.getQuery_id(),
                    listArrBean.getYears(), listArrBean.getMonth(), 0, 0);
        else QLMKpiDetailActivity.start(this, listArrBean.getQuery_id(),
                listArrBean.getMonth(), listArrBean.getYears());
    }

    private void loadHistory(final String year) {
        // Created once and reused for every year change.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getPersonKpiHistory(types, queryId, year, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                showHistory((Data_PersonKPIHistoryList) o);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // The error view stays until a later successful response hides it.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            public void showHistory(Data_PersonKPIHistoryList data) {
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.GONE);
                int start = data.getStartyear();
                int end = data.getEndyear();
                List<String> years = new ArrayList<>();
                // Inclusive on both ends: start 3 and end 5 give three entries, 3, 4 and 5, the
                // last at index 2.
                for (int i = start; i <= end; i++)
                    years.add(i + "");
                yearAdapter.replaceItems(years);
                // 首次加载时默认选中最后一年
                if (isFirstLoad) {
                    isFirstLoad = false;
                    // years.size() - 1 is the index of the end year.
                    spinner.setSelection(years.size() - 1);
                }
                adapter.setNewData(data.getListArr());
                // The empty layout is set only when the new list has no rows.
                if (data.getListArr().isEmpty())
                    adapter.setEmptyView(R.layout.layout_empty_view);
            }
        }));
    }

}
