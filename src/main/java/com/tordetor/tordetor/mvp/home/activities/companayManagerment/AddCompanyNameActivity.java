/*
 * Collects a company name from a text field and hands submission to CompanyNamePresenter, which
 * gets this activity as both context and view, plus the launching intent and the inherited
 * subscription holder. The button click only calls submit. The CompanyNameView methods below give
 * the presenter the typed name, toasts and the loading dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.CompanyNamePresenter;
import com.tordetor.tordetor.mvp.home.view.CompanyNameView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Screen for entering a company name. It implements the CompanyNameView contract so that
 * CompanyNamePresenter can drive it through this activity.
 */
public class AddCompanyNameActivity extends BaseActivity implements CompanyNameView {
    private CompanyNamePresenter presenter;
    @BindView(R.id.et_companyname)
    EditText etCompanyname;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The dialog must exist before showLoading or hideLoading runs, because both use it
        // without a null check.
        loadingDialog = new LoadingDialog(this, "提交中...");
        presenter = new CompanyNamePresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_company_name;
    }

    @OnClick({R.id.btn_ok_addcompany})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_ok_addcompany:
                presenter.submit();
                break;
        }
    }

    @Override
    public void showMessage(String info) {
        ToastUtils.showToast(this, info);
    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public String getCompanyName() {
        // The text is trimmed, so leading and trailing blanks never reach the presenter, and a
        // field holding only spaces comes back as an empty string.
        return etCompanyname.getText().toString().trim();
    }
    @Override
    protected void initStatusBar() {
        super.initStatusBar();

    }
}
