/*
 * Shows the about screen: it sets the title bar text, hides the bar's right-hand view, and fills a
 * text view with "v" plus the version that AppUtils reads from the application context. The back
 * icon closes the screen.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.utils.AppUtils;

public class AboutActivity extends BaseActivity {

    /**
     * Bound to tv_version and used for the version label, so a version name of "1.2" is shown as
     * "v1.2".
     */
    @BindView(R.id.tv_version)
    TextView tvName;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("关于示例应用");
        tvRightTitlebar2.setVisibility(View.GONE);
        String versionName = AppUtils.getAppVersion(MyApplication.getContext());
        tvName.setText("v" + versionName);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about2;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
        }
    }
}
