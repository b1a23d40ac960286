/*
 * Screen whose layout is activity_reset_company_pwd2 and whose views ButterKnife binds. initData
 * does no setup, so the screen's only behaviour is the click handler below, where the back icon
 * closes the activity.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

public class ResetCompanyPwd2Activity extends BaseActivity
{
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;

    @Override protected void initData(Bundle savedInstanceState)
    {
    }

    @Override protected int getLayoutId()
    {
        return R.layout.activity_reset_company_pwd2;
    }

    /**
     * 返回修改密码按钮，完成按钮监听
     */
    @OnClick({R.id.iv_back_forgetPwd, R.id.iv_finish_forgetPwd}) public void onClick(View view)
    {
        // Both icons are routed through this one handler by view id. Only the back icon has an
        // action, which ends the activity and returns to the previous screen.
        switch(view.getId()){
            case R.id.iv_back_forgetPwd:
                finish();
                break;
            case R.id.iv_finish_forgetPwd:
                break;
        }
    }
}
