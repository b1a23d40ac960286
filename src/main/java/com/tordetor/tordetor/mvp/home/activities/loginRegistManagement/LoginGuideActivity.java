/*
 * Login guide screen that sends the user to the personal or the enterprise login activity,
 * depending on which control is tapped. The layout comes from getLayoutId, and
 * LoginGuideActivity_ViewBinder wires the clicks to onClick.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;

/**
 * 登录引导页
 */

public class LoginGuideActivity extends BaseActivity {
    /**
     * Reused for each navigation, so it holds only the most recent Intent.
     */
    private  Intent intent;



    @OnClick({R.id.tv_enterprise_login, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_login://跳转到个人用户登录界面

            intent = new Intent(this, PersonalLoginActivity.class);
            startActivity(intent);
                break;
            case R.id.tv_enterprise_login://跳转到企业用户登录界面
                // Shows a short toast before the enterprise login screen is started.
                Toast.makeText(this,"控件被点击",Toast.LENGTH_SHORT).show();
                intent = new Intent(this, EnterpriseLoginActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    /**
     * BaseActivity inflates this layout, and it must contain both btn_login and
     * tv_enterprise_login for binding to succeed.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_guide;
    }
}
