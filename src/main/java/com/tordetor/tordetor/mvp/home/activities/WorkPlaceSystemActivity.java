/*
 * Shows the workplace system layout with no data setup: initData is empty, and getLayoutId only
 * names the layout resource.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class WorkPlaceSystemActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {
    }
    
    @Override
    protected int getLayoutId() {
        return R.layout.layout_personal_center_workplace_system;
    }
}
