/*
 * Shows the phone and email tips at the end of enterprise registration and moves on to the home
 * screen through EnterpriseInfoTipsPresenter. The presenter is created in initData before the tips
 * are requested, so it exists when it fills the two text views. The confirm button is the only
 * action and hands navigation to openHome.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseInfoTipsPresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseInfoTipsView;

/**
 * 功能：企业注册页面-提示
 */
public class EnterprisePromptActivity extends BaseActivity implements EnterpriseInfoTipsView {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    private EnterpriseInfoTipsPresenter presenter;
    private EnterprisePromptActivity activity = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        presenter = new EnterpriseInfoTipsPresenter(this, this, getIntent(), subscription);
        // Loads the tips, which arrive through setPhone and setEmail.
        presenter.loadTips();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_prompt;
    }

    @OnClick({R.id.btn_confirm_and_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_and_next:
                // Where the app goes next is decided entirely by the presenter.
                presenter.openHome();
                break;
        }
    }

// *******************以下是SearchView接口方法*********************************
    @Override
    public void setPhone(String message) {
        tvPhone.setText(message);
    }

    @Override
    public void setEmail(String message) {
        tvEmail.setText(message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Created lazily on the first show and reused afterwards; hideLoading dismisses this
            // same instance.
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
// *******************以上是SearchView接口方法*********************************
}
