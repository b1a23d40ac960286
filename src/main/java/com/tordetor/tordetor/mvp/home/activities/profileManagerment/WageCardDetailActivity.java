/*
 * Shows one wage card's account name, bank name and image, fetched once by the id passed to start.
 * initData sets the title, reads the id and calls loadDetail. loadDetail shows a loading dialog
 * and requests the detail. showDetail then fills the views, or the error layout is revealed if the
 * request fails.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.Data.RequestData.Data_WageDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 工资卡详情
 */
public class WageCardDetailActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_bankNum)
    TextView tvBankNum;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;

    /**
     * The empty default is replaced in initData, and getStringExtra yields null when the extra is
     * missing.
     */
    private String wageCardId = "";

    public static void start(Activity activity, String wageCardId){
        Intent intent = new Intent(activity,WageCardDetailActivity.class);
        intent.putExtra("wageCardId",wageCardId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("工资卡详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        wageCardId = getIntent().getStringExtra("wageCardId");
        // Loads once per creation. There is no reload on resume.
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wagecard_detail;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    private void loadDetail() {
        // The "加载中" text is applied only when the dialog is first created here, and an existing
        // dialog is reused with its own text.
        if(loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"加载中");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getWageDetail(wageCardId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // The error layout is revealed, and no retry is started from here.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                showDetail((Data_WageDetail) o);
            }

            void showDetail(Data_WageDetail data){
                loadingDialog.dismiss();
                tvName.setText(data.getAccount_name());
                tvBankNum.setText(data.getBank_name());
                // If the image fails to load, the placeholder drawable is shown instead.
                Glide.with(WageCardDetailActivity.this).load(data.getImg()).error(R.drawable.xiangqing_zhanwei).into(iv);
            }
        }));
    }
}
