/*
 * Lists the abnormal attendance entries for one month string received through start, loading them
 * into a LackClockAdapter. Tapping an entry either opens BKActivity with that entry's time and
 * sign id or, for other statuses, shows a wait message. The load runs in onResume rather than in
 * initData, so returning from BKActivity fetches the list again.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_LackClockList;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.LackClockAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.List;

/**
 * Description:异常考勤列表
 */

public class MyUnNormalClockListActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener<Data_LackClockList> {


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.ryLackClock)
    RecyclerView ryLackClock;
    /**
     * Month string read from the intent extra and passed unchanged to getLackClockList; it is null
     * when the caller passes no month.
     */
    private String searchTime;
    private LackClockAdapter adapter;

    public static void start(Activity context, String month) {
        Intent intent = new Intent(context, MyUnNormalClockListActivity.class);
        intent.putExtra("searchTime", month);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("考勤异常列表");
        tvRightTitlebar2.setVisibility(View.GONE);
        searchTime = getIntent().getStringExtra("searchTime");

        ryLackClock.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LackClockAdapter();
        ryLackClock.setAdapter(adapter);
        // Binding the adapter to the RecyclerView lets the later setEmptyView calls inflate their
        // layout ids into it.
        adapter.bindToRecyclerView(ryLackClock);
        adapter.setOnItemClickListener(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activit_my_unnormal_clock;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<Data_LackClockList, ? extends BaseViewHolder> adapter, View view, int position) {
        Data_LackClockList item = adapter.getItem(position);
        int bkStatus = item.getBk_status();
        // Only statuses 0, 3 and 4 open BKActivity; the sign id is turned into a String by
        // concatenating it with an empty string.
        if (bkStatus == 0 || bkStatus == 4 || bkStatus == 3) {
            BKActivity.start(this, item.getBk_time(), "" + item.getSign_id());
        } else {
            ToastUtils.showToast(this, "请耐心等待...");
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // The dialog is built once and then reused, since onResume runs every time the user comes
        // back to this screen.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getLackClockList(searchTime, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                // On failure the adapter shows the error layout in place of rows.
                adapter.setEmptyView(R.layout.layout_error_view);

            }

            @Override
            public void onNext(Object o) {
                setLackClocks((List<Data_LackClockList>) o);
            }

            public void setLackClocks(List<Data_LackClockList> list) {
                loadingDialog.dismiss();
                // setNewData replaces the rows from any earlier load; an empty result then
                // switches the adapter to the empty layout.
                adapter.setNewData(list);
                if (list.isEmpty()) {
                    adapter.setEmptyView(R.layout.layout_empty_view);
                }
            }

        }));
    }
}
