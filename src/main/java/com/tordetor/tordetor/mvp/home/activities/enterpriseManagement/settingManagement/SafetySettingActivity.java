package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ChangePasswordActivity;

/**
 * Safety settings of the enterprise account, opened from EnterpriseSetting: changing the bound
 * phone (VerifyOldphonesActivity, which checks the current phone first) and the password. Its
 * views are bound by SafetySettingActivityUnbinder.
 */
public class SafetySettingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safety_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText("安全设置");
    }

    @OnClick({R.id.btn_back, R.id.rl_bind_phone, R.id.rl_recompose_password})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_bind_phone:
                startActivity(new Intent(this, VerifyOldphonesActivity.class));
                break;
            case R.id.rl_recompose_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }
}
