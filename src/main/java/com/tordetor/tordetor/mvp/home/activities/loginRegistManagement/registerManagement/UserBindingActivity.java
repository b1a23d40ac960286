/*
 * A user binding screen that inflates activity_user_binding and leaves initData empty, so it adds
 * no data loading of its own.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

/**
 * 用户绑定界面
 */
public class UserBindingActivity extends BaseActivity {
    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_binding;
    }
}
