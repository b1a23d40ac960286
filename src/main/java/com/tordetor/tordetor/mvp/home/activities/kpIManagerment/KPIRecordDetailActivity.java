/*
 * Fetches and shows the details of one KPI score record. initData reads listId, the read value,
 * isOneSelf and name from the intent and shows a loading dialog. It then passes the first three to
 * getKpiItemDetail; name is only shown in tv_byName. The dialog is dismissed on either outcome.
 * Success fills the text views from the record, and failure shows the error view.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_KpiItemDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

public class KPIRecordDetailActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
    @BindView(R.id.tvRemainScore) TextView tvRemainScore;
    @BindView(R.id.tvOperationScore) TextView tvOperationScore;
    @BindView(R.id.tvTotalScore) TextView tvTotalScore;
    @BindView(R.id.tvCheckPeople) TextView tvCheckPeople;
    @BindView(R.id.tvDescription) TextView tvDescription;
    @BindView(R.id.tvTime) TextView tvTime;
    @BindView(R.id.tv_byName) TextView tv_byName;
    @BindView(R.id.ll_errorView) LinearLayout llErrorView;

    @BindView(R.id.tv_itemName) TextView tvItemName;
    /**
     * Holds the "name" extra for display only; it is not sent to the server.
     */
    private String byName;

    public static void start(Activity activity, String listId, int readStatus, boolean isOneSelf, String name) {
        Intent intent = new Intent(activity, KPIRecordDetailActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("isRead", readStatus);
        intent.putExtra("isOneSelf", isOneSelf);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("详细分值情况");
        tvRightTitlebar2.setVisibility(View.GONE);

        Intent intent = getIntent();
        // The inherited loadingDialog is created on first use with its own loading text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();

        String listId = intent.getStringExtra("listId");
        // The read value defaults to 1 when the extra is missing.
        int readStatus = intent.getIntExtra("isRead", 1);
        boolean isOneSelf = intent.getBooleanExtra("isOneSelf", false);
        byName = intent.getStringExtra("name");
        // Concatenating with "" turns a missing name into the text "null" rather than passing null
        // to setText.
        tv_byName.setText("" + byName);
        subscription.add(ApiManager.getInstance().getKpiItemDetail(
                listId, readStatus, isOneSelf, new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Dismiss the dialog before revealing the error view so the view is not
                        // left behind the dialog.
                        loadingDialog.dismiss();
                        llErrorView.setVisibility(View.VISIBLE);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object result) {
                        Data_KpiItemDetail detail = (Data_KpiItemDetail) result;
                        showDetail(detail);
                    }

                    private void showDetail(Data_KpiItemDetail detail) {
                        loadingDialog.dismiss();

                        // Title, add time, score, surplus, proportion, realname and content each
                        // fill one text view, in that order of getters.
                        tvItemName.setText(detail.getTitle());
                        tvTime.setText(detail.getAddtime());
                        tvOperationScore.setText(detail.getScore());
                        tvRemainScore.setText(detail.getSurplus());
                        tvTotalScore.setText(detail.getProportion());
                        tvCheckPeople.setText(detail.getRealname());
                        tvDescription.setText(detail.getContent());
                    }
                }));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kpi_record_detail;
    }


    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }
}
