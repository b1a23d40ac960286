/*
 * Company password reset screen with username and company-name fields. next opens
 * ResetCompanyPwd2Activity and closes this screen, and the other click handler just closes it.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;

/**
 * 重置密码（企业专用）
 */

public class ResetCompanyActivity extends BaseActivity {
    @BindView(R.id.et_username_reset)
    EditText etUsername;
    @BindView(R.id.et_companyname_reset)
    EditText etcompanyname;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_agreement_login)
    TextView tvAgreementLogin;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reset_company;
    }



    /**
     * The single View parameter is the signature a layout onClick attribute needs. Nothing is
     * passed to the next screen, and finish() means back does not return here.
     */
    public void next(View view){
        Intent  intent  =new Intent(this,ResetCompanyPwd2Activity.class);
        startActivity(intent);
        finish();
    }
    @BindView(R.id.activity_login)
    RelativeLayout activityLogin;

    /**
     * Closes the screen with no other action.
     */
    @OnClick(2131756016)
    public void onClick() {
        finish();
    }

}
