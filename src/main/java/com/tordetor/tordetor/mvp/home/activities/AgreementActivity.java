/*
 * Shows the platform service agreement page with a fixed title and only a back action; tapping
 * back finishes the activity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class AgreementActivity extends BaseActivity {


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("云帆平台服务协议");
        // Hides the shared title bar's right-hand action, leaving back as the only control.
        tvRightTitlebar2.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreement;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }


}
