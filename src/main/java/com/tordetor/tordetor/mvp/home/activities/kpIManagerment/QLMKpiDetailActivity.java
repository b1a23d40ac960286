/*
 * Shows one month's KPI score sheet. start() passes the query id, month and year, and initData
 * sends them to getQlmKpiDetail. A successful response makes the three sections visible, fills the
 * title, score and item list, and stores listId for the tv_stand link; a failure shows the empty
 * view instead. The record link needs a login token and forwards the same query id, month and
 * year.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_QLMKpiDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.KpiAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class QLMKpiDetailActivity extends BaseActivity {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.tv_record)
    TextView tvRecord;
    @BindView(R.id.ll_emptyview)
    LinearLayout emptyView;

    /**
     * Kept from the launch extras so the record link can reuse them.
     */
    private String queryId, month, years;
    /**
     * Filled only by a successful response, so a tap on tv_stand before that passes null.
     */
    private String listId;

    public static void start(Activity activity, String queryId, String month, String years) {
        Intent intent = new Intent(activity, QLMKpiDetailActivity.class);
        intent.putExtra("queryId", queryId);
        intent.putExtra("month", month);
        intent.putExtra("years", years);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("KPI考核");
        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        queryId = intent.getStringExtra("queryId");
        month = intent.getStringExtra("month");
        years = intent.getStringExtra("years");

        // Passed as years then month to match loadDetail's parameters, the reverse of start().
        loadDetail(queryId, years, month);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.qlm_kpi_detail;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_stand, R.id.tv_record})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_record:
                // TextUtils.isEmpty treats a null token like an empty one, so either shows the
                // login toast instead of opening the record screen.
                if (TextUtils.isEmpty(MyApplication.token))
                    ToastUtils.showToast(this, "请登录");
                else KPIRecordActivity.start(this, queryId, month, years, " ");
                break;
            case R.id.tv_stand:
                KPIInstructionActivity.start(this, listId, false);
                break;
            default:
                break;
        }
    }

    private void loadDetail(String queryId, String years, String month) {
        // One dialog is created and reused across calls.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this, "加载中...");
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getQlmKpiDetail(queryId, years, month, new ApiSubscriber() {
            @Override
            public void onNext(Object o) {
                showDetail((Data_QLMKpiDetail) o);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                // ll1 to ll3 are not touched on failure, so only the empty view is revealed here.
                emptyView.setVisibility(View.VISIBLE);
            }

            public void showDetail(Data_QLMKpiDetail data) {
                loadingDialog.dismiss();
                listId = data.getList_id();
                // The sections are made visible only once data has arrived.
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                //显示标题
                tvTitle.setText(data.getScoreTitle());
                // 显示分数
                tvScore.setText(data.getScoreNums());
                // 按is_display决定是否显示登记记录入口
                tvRecord.setVisibility(data.is_display() ? View.VISIBLE : View.GONE);
                //显示考核分数detail
                recyclerView.setLayoutManager(new LinearLayoutManager(QLMKpiDetailActivity.this));
                recyclerView.setHasFixedSize(true);
                // A new KpiAdapter is built on each response, replacing any earlier one.
                KpiAdapter adapter = new KpiAdapter(false, data.getCheckList());
                recyclerView.setAdapter(adapter);
            }
        }));
    }
}
