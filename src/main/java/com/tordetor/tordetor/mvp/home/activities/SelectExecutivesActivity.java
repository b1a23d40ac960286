/*
 * Activity whose only behaviour is to report activity_depart_ment_list from getLayoutId; initData
 * does no setup.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class SelectExecutivesActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_depart_ment_list;
    }
}
