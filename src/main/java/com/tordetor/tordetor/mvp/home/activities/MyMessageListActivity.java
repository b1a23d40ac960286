package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_UserRemind;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;

public class MyMessageListActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_unRead2)
    TextView tvUnRead2;
    @BindView(R.id.tv_unRead3)
    TextView tvUnRead3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("消息列表");
        tvRightTitlebar2.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getUserRemind(new ApiSubscriber<Data_UserRemind>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_UserRemind data) {
                onRemindLoaded(data);
            }

            public void onRemindLoaded(Data_UserRemind data) {
                loadingDialog.dismiss();
                int noticeNum = data.getNoticeNum();
                int posiNum = data.getPosiNum();
                if (posiNum > 0) {
                    tvUnRead2.setVisibility(View.VISIBLE);
                    tvUnRead2.setText(posiNum + "");
                }
                if (noticeNum > 0) {
                    tvUnRead3.setVisibility(View.VISIBLE);
                    tvUnRead3.setText(noticeNum + "");
                }
                if (noticeNum + posiNum == 0) {
                    AppPreferences.getInstance().setHasInfo(false);
                }
            }
        }));
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.rl_recode, R.id.rl_invite, R.id.rl_interview, R.id.rl_sysInfo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.rl_recode:
                startActivity(new Intent(this, DeliveryListActivity.class));
                break;
            case R.id.rl_invite:
                startActivity(new Intent(this, InvitationlistActivity.class));
                break;
            case R.id.rl_interview:
                startActivity(new Intent(this, ResumeDetailsListActivity.class));
                break;
            case R.id.rl_sysInfo:
                startActivity(new Intent(this, MySystemMessageActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
