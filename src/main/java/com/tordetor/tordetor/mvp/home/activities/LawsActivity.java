/*
 * Plain screen for the 应知应会 content that only inflates view_personal_center_laws and does no setup
 * in initData.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

/**
 * 应知应会界面
 *
 */
public class LawsActivity extends BaseActivity {

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_personal_center_laws;
    }
}
