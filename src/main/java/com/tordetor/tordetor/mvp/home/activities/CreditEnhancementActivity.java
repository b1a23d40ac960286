/*
 * Shows a static screen that only sets a title, hides the right-hand title button and closes when
 * the back arrow is tapped.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class CreditEnhancementActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("提升信用");
        tvRightTitlebar2.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_enhancement;
    }


    /**
     * The back arrow is bound by id alone and needs no field of its own.
     */
    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }


}
