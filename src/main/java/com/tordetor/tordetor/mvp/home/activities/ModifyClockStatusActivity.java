/*
 * Shows the clock-in records fetched for the query id, date and rule passed in the intent, and
 * lets a row whose is_btn flag is set be changed to status 1 through a one-option dialog ("置为正常").
 * initData reads the extras, wires the list and pull-to-refresh, and starts the first load.
 * loadRecords, also run by onRefresh, fills the header time and replaces the list. A tap on a
 * flagged row stores the selection in fields that the reused dialog's listener reads, and that
 * listener calls changeStatus, which updates the record on the server and removes the row once it
 * succeeds.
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
import com.tordetor.tordetor.Data.RequestData.Data_Motify_clockRecord;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.ModifyClockAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;

public class ModifyClockStatusActivity extends BaseActivity implements
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener<Data_Motify_clockRecord.RecordsBean> {
    @BindView(R.id.srfl)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.rv)
    RecyclerView recyclerView;
    /**
     * Both come straight from the intent extras and are forwarded unchanged to editClockRecord on
     * every load; they are never changed afterwards.
     */
    private String queryId, ruleId;
    /**
     * Keeps its initial value when the intent has no searchDate extra, so loadRecords never passes
     * null for the date.
     */
    private String searchDate = "";
    private ModifyClockAdapter clockAdapter;
    /**
     * Falls back to -1 when the intent has no status extra; it is only used as the query filter
     * for editClockRecord, while the status parameter of changeStatus shadows it.
     */
    private int status;
    private AlertDialog statusDialog;
    private int selectedPosition;
    private Data_Motify_clockRecord.RecordsBean selectedBean;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_clock_status;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("打卡记录");
        Intent intent = getIntent();
        queryId = intent.getStringExtra("query_id");
        status = intent.getIntExtra("status", -1);
        if (intent.getStringExtra("searchDate") != null) {
            searchDate = intent.getStringExtra("searchDate");
        }
        ruleId = intent.getStringExtra("ruleId");

        clockAdapter = new ModifyClockAdapter(new ArrayList<>());
        clockAdapter.setOnItemClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(clockAdapter);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(this);
        // Setting the spinner by code does not fire onRefresh, so the first load is started by
        // hand on the next line; onNext and onError both turn the spinner off again.
        refreshLayout.setRefreshing(true);
        loadRecords();
    }

    @OnClick(2131755872)
    public void onClick() {
        finish();
    }

    private void loadRecords() {
        // The request is added to the subscription collection inherited from BaseActivity; the
        // reply arrives through the ApiSubscriber callbacks below.
        subscription.add(ApiManager.getInstance().editClockRecord(status, queryId, searchDate, ruleId, new ApiSubscriber() {
            @Override
            public void onNext(Object data) {
                // The cast relies on editClockRecord delivering a Data_Motify_clockRecord; the
                // header time and the rows both come from this one object.
                Data_Motify_clockRecord record = (Data_Motify_clockRecord) data;
                refreshLayout.setRefreshing(false);
                tvTime.setText(record.getCurrentTime());
                // setNewData replaces the whole list, so a pull-to-refresh shows the fresh records
                // instead of appending them to the old ones.
                clockAdapter.setNewData(record.getRecords());
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure only the spinner is stopped; rows from an earlier successful load
                // stay on screen.
                refreshLayout.setRefreshing(false);
                ErrorHandler.handleError(e);
            }
        }));
    }

    /**
     * position is the adapter index captured when the row was tapped, and the status parameter is
     * the new value sent to the server, not the query filter field of the same name.
     */
    public void changeStatus(int position, Data_Motify_clockRecord.RecordsBean bean, int status) {
        // The loading dialog is created on first use and then shown again for every later change.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "修改中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().updateClockStatus(status,
                bean.getSign_id(), new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        loadingDialog.dismiss();
                        ToastUtils.showToast(MyApplication.getContext(), "修改成功");
                        // Only the tapped row is removed locally; the list is not reloaded, so the
                        // server change shows as the row disappearing.
                        clockAdapter.remove(position);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the dialog is closed and the row is left in place so the
                        // change can be tried again.
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }
                }));
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh repeats the same query with the parameters read in initData.
        loadRecords();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_Motify_clockRecord.RecordsBean, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_Motify_clockRecord.RecordsBean bean = adapter.getItem(position);
        // Rows without the is_btn flag ignore taps entirely; only flagged rows can open the status
        // dialog.
        if (bean.is_btn()) {
            // The dialog is reused, so its listener reads the latest selection from these fields
            selectedPosition = position;
            selectedBean = bean;
            // The dialog and its list view are built only on the first eligible tap; later taps
            // just show the same dialog.
            if (statusDialog == null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                ListView listView = new ListView(this);
                // The list holds a single option, so the tapped index position1 is not needed to
                // tell options apart.
                listView.setAdapter(new ArrayAdapter(this, android.R.layout.simple_list_item_1, new String[]{"置为正常"}));
                statusDialog = builder.setView(listView).create();
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                        // The chosen option always sets status 1, using the position and bean
                        // stored by the most recent row tap.
                        changeStatus(selectedPosition, selectedBean, 1);
                        statusDialog.dismiss();
                    }
                });
            }
            statusDialog.show();
        }
    }
}
