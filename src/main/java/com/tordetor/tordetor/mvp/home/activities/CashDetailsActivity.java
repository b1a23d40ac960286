/*
 * Shows one withdrawal's details and a three-step progress view. initData reads the
 * "withdrawalsId" extra, which ApplyCashWithActivity sets after a successful request. loadDetail
 * fetches the record through ApiManager.getWithdrawalDetail and fills in the amount, name, account
 * and request time. updateProgress then styles steps 2 and 3 and fills in their times according to
 * the status. On failure the error view is shown instead.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_WithdrawalDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 提现详情
 */
public class CashDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_Name)
    TextView tvName;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_orderTime)
    TextView tvOrderTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_statue1)
    TextView tvStatue1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.iv_statue1)
    ImageView ivStatue1;
    @BindView(R.id.iv_statue2)
    ImageView ivStatue2;
    @BindView(R.id.tv_statue2)
    TextView tvStatue2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    @BindView(R.id.iv_statue3)
    ImageView ivStatue3;
    @BindView(R.id.tv_statue3)
    TextView tvStatue3;
    @BindView(R.id.tv_time3)
    TextView tvTime3;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorview;
    @BindView(R.id.tv_center_titlebar1)
    TextView tvCenterTitlebar1;
    /**
     * From the "withdrawalsId" extra; it is the only key loadDetail sends.
     */
    private String withdrawalId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cashdetails;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar1.setText("提现详情");
        withdrawalId = getIntent().getStringExtra("withdrawalsId");

        loadDetail();
    }

    @OnClick(R.id.iv_back_titlebar1)
    public void onClick() {
        finish();
    }

    private void loadDetail() {
        // The error view is hidden at the start of each load, so a previous failure does not stay
        // visible while the new request runs.
        llErrorview.setVisibility(View.GONE);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getWithdrawalDetail(withdrawalId, new rx.Observer() {
            @Override
            public void onNext(Object o) {
                // The cast relies on getWithdrawalDetail emitting a Data_WithdrawalDetail.
                handleDetailResult((Data_WithdrawalDetail) o);
            }

            public void handleDetailResult(Data_WithdrawalDetail data) {
                loadingDialog.dismiss();
                // The amount is shown with "元" appended; for example, 12.5 shows as "12.5元".
                tvMoney.setText(data.getMoney() + "元");
                tvName.setText(data.getName());
                tvAccount.setText(data.getAccount());
                tvOrderTime.setText(data.getAddtime());
                updateProgress(data.getStatus(), data.getAddtime(), data.getShtime(), data.getEndtime());
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // The detail fields keep their layout defaults; only the error view is shown.
                llErrorview.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);

            }

            @Override
            public void onCompleted() {

            }
        }));
    }

    /**
     * Step 1's time is always set. Status 1 only relabels step 1. Status 2 highlights step 2 with
     * shtime. Status 4 highlights steps 2 and 3 with both times. Status 5 highlights step 2 and
     * marks step 3 as failed with its own icon and text. Any other status leaves steps 2 and 3 as
     * laid out.
     */
    private void updateProgress(int status, String addtime, String shtime, String edntime) {
        tvTime1.setText(addtime);
        switch (status) {
            case 1: //申请中
                tvStatue1.setText("申请中");
                break;
            case 2:
                ivStatue2.setImageResource(R.drawable.jindutiao2_1);
                tvStatue2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvTime2.setText(shtime);
                break;
            case 4:
                ivStatue2.setImageResource(R.drawable.jindutiao2);
                ivStatue3.setImageResource(R.drawable.jindutiao3);
                tvStatue2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvStatue3.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvTime2.setText(shtime);
                tvTime3.setText(edntime);
                break;
            case 5://提现失败
                tvTime2.setText(shtime);
                tvTime3.setText(edntime);
                ivStatue2.setImageResource(R.drawable.jindutiao2);
                ivStatue3.setImageResource(R.drawable.jindutiao3_2);
                tvStatue2.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                tvStatue3.setText("提现失败");
                break;
        }
    }
}
