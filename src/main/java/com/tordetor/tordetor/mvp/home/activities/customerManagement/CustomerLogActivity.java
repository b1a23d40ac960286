/*
 * Shows a client's edit-log entries in a vertical list and opens a detail screen for the entry the
 * user taps. initData reads the client id from the launching intent, builds the adapter, then
 * fetches the logs through ApiManager with the stored app token. The result callback replaces the
 * adapter's data and writes the entry count into the title. Each row shows the editor's name and
 * the edit time, formatted from epoch seconds. A tap forwards that entry's edit_id and raw
 * edit_time to CustomerLogDetailsActivity.
 */
package com.tordetor.tordetor.mvp.home.activities.customerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.EditLogListInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Lists the edit logs of a client; tapping an entry opens its details.
 */

public class CustomerLogActivity extends BaseActivity {


    @BindView(R.id.ry1)
    RecyclerView ry1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Created in initRecyclerView. The load callback and the click listener both read it, so it
     * must exist before loadEditLogs runs.
     */
    private BaseQuickAdapter<EditLogListInfo, BaseViewHolder> adapter;
    /**
     * Initial backing list for the adapter. setNewData later hands the adapter a different list,
     * so this one only holds the empty starting state.
     */
    private List<EditLogListInfo> editLogs;
    private String clientId;



    @Override
    protected void initData(Bundle savedInstanceState) {

        clientId = getIntent().getStringExtra("client_id");
        // Must run before loadEditLogs, because the success callback calls adapter.setNewData.
        initRecyclerView();
        // The title starts with a count of zero and stays that way if the response is null or the
        // request fails.
        tvTitle.setText("修改日志(0)");

        loadEditLogs(MyApplication.token, clientId,
                new ResultCallback<List<EditLogListInfo>>() {
                    @Override
                    public void onSuccess(List<EditLogListInfo> data) {
                        if (data != null) {
                            adapter.setNewData(data);
                            tvTitle.setText("修改日志("+data.size()+")");
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                    }
                });
    }

    @OnClick({R.id.btn_back })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_customer_log;
    }

    private void initRecyclerView() {
        ry1.setHasFixedSize(true);
        ry1.setLayoutManager(new LinearLayoutManager(MyApplication.getAppContext(), LinearLayoutManager
                .VERTICAL, false));
        editLogs = new ArrayList<>();
        adapter = new BaseQuickAdapter<EditLogListInfo, BaseViewHolder>(R.layout.item_select_department, editLogs) {
            @Override
            protected void convert(BaseViewHolder helper, EditLogListInfo item) {
                TextView itemText = helper.getView(R.id.tv_teamname);
                // The pattern gives year, month, day, the weekday name (E) and the 24-hour time,
                // in the device's default locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 E HH时mm分");
                // edit time is given in seconds
                long strtodatetime = Long.parseLong(item.getEdit_time());
                // Multiplying by 1000 turns seconds into the milliseconds Date expects, so an
                // edit_time of "1500000000" becomes 1500000000000 ms.
                String str = sdf.format(new Date(strtodatetime*1000) );
                itemText.setText(item.getRealname()
                        + " ("+str+")");
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<EditLogListInfo>() {
            @Override
            public void onItemClick(BaseQuickAdapter<EditLogListInfo, ?
                    extends BaseViewHolder> adapter, View view, int position) {
                Intent intent = new Intent(CustomerLogActivity.this, CustomerLogDetailsActivity.class);
                // Reads from adapter.getData() rather than editLogs, so it sees the list set by
                // setNewData. edit_time is passed unformatted, and the detail screen converts it
                // again.
                intent.putExtra("edit_id", adapter.getData().get(position).getEdit_id());
                intent.putExtra("edit_time", adapter.getData().get(position).getEdit_time());
                startActivity(intent);
            }
        });
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        ry1.setAdapter(adapter);
    }
    /**
     * Wraps the edit-log API call so its outcome reaches the given callback. onNext casts the
     * payload to the list type and passes it to onSuccess. onError sends the message to onFailure,
     * then hands the throwable to ErrorHandler.
     */
    private void loadEditLogs(String token, String clientId, final ResultCallback<List<EditLogListInfo>> callback) {
        subscription.add(ApiManager.getInstance().getEditLogList(
                token, clientId,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        deliverData((List<EditLogListInfo>) data);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onFailure(e.getMessage());
                        ErrorHandler.handleError(e);
                    }

                    public void deliverData(List<EditLogListInfo> data) {
                        callback.onSuccess(data);
                    }
                }));
    }

    /**
     * The remaining overrides only delegate to BaseActivity and add no behaviour of their own.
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
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    protected void onRelease() {
        super.onRelease();
    }
}
