/*
 * Collects the enterprise abbreviation and email for registration and leaves the step logic to
 * EnterpriseEmailPresenter. initData creates the presenter with this activity, the launching
 * Intent and the inherited subscription; the next button then calls presenter.next(). The getters,
 * toast and loading methods form the view side the presenter can call back on, since it received
 * this activity as its view.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseEmailPresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseEmailView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 功能：企业注册页面-简要信息填写
 */
public class EnterpriseEmailActivity extends BaseActivity implements EnterpriseEmailView {
    @BindView(R.id.et_abbreviation)
    EditText etAbbreviation;
    @BindView(R.id.et_email)
    EditText etEmail;
    private EnterpriseEmailActivity activity = null;
    private EnterpriseEmailPresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        presenter = new EnterpriseEmailPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_email;
    }

    @OnClick({R.id.btn_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                presenter.next();
                break;
        }
    }

    // *******************以下是LabelView接口方法*********************************

    @Override
    public String getAbbreviation() {
        // Both getters trim the text, so a field holding only spaces comes back as an empty
        // string.
        return etAbbreviation.getText().toString().trim();
    }

    @Override
    public String getEmail() {
        return etEmail.getText().toString().trim();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getContext(), msg);
    }

    @Override
    public void showLoading() {
        // The loading dialog is built once on the first show and reused on later calls;
        // hideLoading dismisses that same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

// *******************以上是LabelView接口方法**********************************
}
