/*
 * Shows the login guide screen: one button opens personal login and the other opens enterprise
 * login. Both start their activity for a result through the host activity with the same request
 * code. Because of that, the result reaches the host's onActivityResult, not this fragment's.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseLoginActivity;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;

public class LoginGuideFragment extends BaseFragment {
    Intent loginIntent;
    /**
     * One request code is used for both login screens.
     */
    private int requestCode = 0x68;

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_guide;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.btn_personal_login, R.id.ll_enterprise_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_personal_login:
                startPersonalLogin();
                break;
            case R.id.ll_enterprise_login:
                startEnterpriseLogin();
                break;
        }
    }

    private void startPersonalLogin() {
        loginIntent = new Intent(getActivity(), PersonalLoginActivity.class);
        // startActivityForResult is called on the host activity, not on the fragment, so the
        // fragment never gets the result callback.
        getActivity().startActivityForResult(loginIntent, requestCode);
    }

    private void startEnterpriseLogin() {
        loginIntent = new Intent(getActivity(), EnterpriseLoginActivity.class);
        getActivity().startActivityForResult(loginIntent, requestCode);
    }
}
