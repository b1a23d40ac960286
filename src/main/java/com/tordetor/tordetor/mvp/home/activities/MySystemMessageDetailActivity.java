/*
 * Shows one system message by hosting CompaniesAddFragment, handing it the launching intent's
 * extras unchanged, and offers a loading dialog through showLoading and hideLoading that is built
 * on first use.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.fragments.CompaniesAddFragment;

/**
 * 系统消息详情：extras 中 "message" 为 Data_SystemMessage，交给 CompaniesAddFragment 显示与处理。
 */
public class MySystemMessageDetailActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_system_message_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("消息详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Only on a fresh start: after recreation the FragmentManager restores the fragment
        // already in fl_container, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, CompaniesAddFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    public void showLoading() {
        // The dialog is built once and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Does nothing if showLoading has never run.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
