/*
 * Fragment that inflates the enterprise registration form and binds its username, password and
 * password-confirmation EditText fields through ButterKnife, which also routes taps on btn_login
 * to onClick.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;

public class EnterpriseRegistrationFragment extends BaseFragment {
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_resurepwd)
    EditText etResurepwd;

    @Override
    protected int getLayoutId() {
        return R.layout.enterpise_regist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle bundle) {

    }


    @OnClick(R.id.btn_login)
    public void onClick() {
    }
}
