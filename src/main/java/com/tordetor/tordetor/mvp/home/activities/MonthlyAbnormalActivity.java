/*
 * Lists the monthly abnormal attendance entries for the query id, date and status from the intent
 * and reloads them each time the screen resumes. What a row tap does depends on status: 4 opens a
 * reused one-option dialog that changes the entry's status to 1 through changeStatus, 5 does
 * nothing, and any other value opens ModifyClockStatusActivity for that entry's user, date and
 * rule. Because onResume reloads, coming back from that screen shows the list as it is on the
 * server. The selection fields carry the tapped row from showStatusDialog to the dialog's
 * listener.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_MonthyAbnormal;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.MonthlyAbnormalAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.ListDividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class MonthlyAbnormalActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_MonthyAbnormal> {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Read once from the intent (0 when absent); it is both the filter sent to getMonthAbnormal
     * and the switch value that picks the tap behavior.
     */
    private int status;
    /**
     * searchDate has no fallback, so it is null when the intent lacks that extra and is forwarded
     * as-is to the request.
     */
    private String searchDate, queryId;
    private MonthlyAbnormalAdapter adapter;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    /**
     * Built lazily by showStatusDialog and reused for every later tap.
     */
    private AlertDialog statusDialog = null;
    private int selectedPosition;
    private Data_MonthyAbnormal selectedBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_monthly_abnormal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        queryId = intent.getStringExtra("query_id");
        searchDate = intent.getStringExtra("searchDate");
        // A missing status extra becomes 0, which takes the default branch of onItemClick and
        // opens the record detail screen.
        status = intent.getIntExtra("status", 0);
        tvCenterTitlebar1.setText(title);
        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        swipeLayout.setOnRefreshListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new ListDividerDecoration(this, LinearLayoutManager.VERTICAL));
        adapter = new MonthlyAbnormalAdapter(new ArrayList<>());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // Gives the adapter the RecyclerView that the empty and error layouts passed by id to
        // setEmptyView are inflated into.
        adapter.bindToRecyclerView(recyclerView);
    }

    /**
     * setRefreshing(true) does not call the listener, so onRefresh is called directly to start the
     * request while the spinner shows.
     */
    private void startRefresh() {
        swipeLayout.setRefreshing(true);
        onRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startRefresh();
    }

    @OnClick(2131755872)
    public void onClick() {
        finish();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    private void loadData() {
        subscription.add(ApiManager.getInstance().getMonthAbnormal(queryId, searchDate, status,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        // The cast relies on getMonthAbnormal delivering a list of
                        // Data_MonthyAbnormal.
                        List<Data_MonthyAbnormal> abnormals = (List<Data_MonthyAbnormal>) data;
                        swipeLayout.setRefreshing(false);
                        // An empty result clears the old rows and sets the empty layout.
                        if (abnormals.size() == 0) {
                            adapter.setNewData(abnormals);
                            adapter.setEmptyView(R.layout.layout_empty_view);
                        } else {
                            adapter.setNewData(abnormals);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        swipeLayout.setRefreshing(false);
                        ErrorHandler.handleError(e);
                        // The error layout becomes the adapter's empty view; rows from an earlier
                        // load are not cleared here.
                        adapter.setEmptyView(R.layout.layout_error_view);
                    }
                }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_MonthyAbnormal, ? extends BaseViewHolder> adapter, View view, int position) {
        switch (status) {
            // Status 4: the tapped entry can be changed to status 1 in place through the dialog.
            case 4:
                Data_MonthyAbnormal abnormal = adapter.getItem(position);
                showStatusDialog(abnormal, position);
                break;
            // Status 5: taps are ignored.
            case 5:
                break;
            default:
                // Any other status opens the detail screen; the extra keys match the ones
                // ModifyClockStatusActivity.initData reads, with the entry's addtime serving as
                // its searchDate and this screen's status passed on as its query filter.
                Data_MonthyAbnormal bean = adapter.getItem(position);
                Intent intent = new Intent(this, ModifyClockStatusActivity.class);
                intent.putExtra("query_id", bean.getUser_id());
                intent.putExtra("searchDate", bean.getAddtime());
                intent.putExtra("status", status);
                intent.putExtra("ruleId", bean.getRule_id());
                startActivity(intent);
                break;
        }
    }
    /**
     * Stores the tapped row before showing the dialog, then builds the dialog only on the first
     * call.
     */
    private void showStatusDialog(Data_MonthyAbnormal bean, int position) {
        // The dialog is reused, so its listener reads the latest selection from these fields
        selectedBean = bean;
        selectedPosition = position;
        if (statusDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            ListView listView = new ListView(this);
            listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"置为正常"}));
            statusDialog = builder.setView(listView).create();
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // The chosen option always sends status 1 for the row saved by the latest
                    // showStatusDialog call.
                    changeStatus(selectedPosition, selectedBean, 1);
                    statusDialog.dismiss();
                }
            });
        }
        statusDialog.show();
    }
    /**
     * Same flow as the record screen: show a lazily created loading dialog, call updateClockStatus
     * with the entry's sign_id, and remove the row locally on success without reloading.
     */
    public void changeStatus(int position, Data_MonthyAbnormal bean, int status) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "修改中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().updateClockStatus(status,
                bean.getSign_id(), new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(MonthlyAbnormalActivity.this, "修改成功");
                        // After removing the tapped row, the adapter is checked for items; for
                        // example, removing the only row left brings the count to 0 and shows the
                        // empty layout instead of a blank list.
                        adapter.remove(position);
                        if (adapter.getItemCount() == 0) {
                            adapter.setEmptyView(R.layout.layout_empty_view);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the row stays so the change can be tried again.
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }
                }));
    }

}
