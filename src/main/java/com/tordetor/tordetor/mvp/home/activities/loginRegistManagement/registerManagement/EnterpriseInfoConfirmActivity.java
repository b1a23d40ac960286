/*
 * Shows the enterprise details for confirmation before registration and submits them through
 * EnterpriseRegisterPresenter. initData creates the presenter and at once asks it to load saved
 * details, which come back through the six setters that fill the editable fields. The confirm
 * button sends the current field text to presenter.register. A matching activity result closes
 * this screen and passes result 1106 back to its caller.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseRegisterPresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseInfoConfirmView;

/**
 * 功能：企业注册页面-信息确认
 */
public class EnterpriseInfoConfirmActivity extends BaseActivity implements EnterpriseInfoConfirmView {
    @BindView(R.id.tv_credit_code)
    EditText tvCreditCode;
    @BindView(R.id.tv_legalperson)
    EditText tvLegalperson;
    @BindView(R.id.tv_enterprise_name)
    EditText tvEnterpriseName;
    @BindView(R.id.tv_subject_type)
    EditText tvSubjectType;
    @BindView(R.id.tv_address)
    EditText tvAddress;
    @BindView(R.id.tv_found_time)
    EditText tvFoundTime;

    private EnterpriseRegisterPresenter presenter;
    /**
     * Static and set in initData; onDestroy clears it only while it still points at this instance,
     * so a newer instance that replaced it is kept.
     */
    private static EnterpriseInfoConfirmActivity activity = null;

    @Override
    protected void initData(Bundle savedInstanceState) {
        activity = this;
        presenter = new EnterpriseRegisterPresenter(this, this, getIntent(), subscription);
        // Must follow presenter creation, because the saved details are delivered through this
        // activity's setters.
        presenter.loadSavedInfo();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_information_confirmation;
    }

    @OnClick({R.id.btn_confirm_and_next, R.id.tv_user_agreement, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                presenter.openAgreement();//用户使用协议
                break;
            case R.id.btn_confirm_and_next:
                // Concatenating with an empty string turns each Editable into a String; the text
                // is not trimmed, and the six values go in a fixed order from credit code to found
                // time.
                presenter.register("" + tvCreditCode.getText(), "" + tvLegalperson.getText(),
                        "" + tvEnterpriseName.getText(), "" + tvSubjectType.getText(),
                        "" + tvAddress.getText(), "" + tvFoundTime.getText());
                break;
            case R.id.btn_return:
                finish();//返回上一级
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EnterpriseRegisterActivity finishes on the same request and result pair, so returning
        // 1106 here lets that caller close too when it started this screen with request 1101.
        if (requestCode == 1101 && resultCode == 1106) {
            setResult(1106, new Intent(this, EnterpriseRegisterActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

// *******************以下是HomeListView接口方法*********************************


    @Override
    public void setCreditCode(String message) {
        tvCreditCode.setText(message);
    }

    @Override
    public void setLegalPerson(String message) {
        tvLegalperson.setText(message);
    }

    @Override
    public void setEnterpriseName(String message) {
        tvEnterpriseName.setText(message);
    }

    @Override
    public void setSubjectType(String message) {
        tvSubjectType.setText(message);
    }

    @Override
    public void setAddress(String message) {
        tvAddress.setText(message);
    }

    @Override
    public void setFoundTime(String message) {
        tvFoundTime.setText(message);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
// *******************以上是HomeListView接口方法**********************************
}
