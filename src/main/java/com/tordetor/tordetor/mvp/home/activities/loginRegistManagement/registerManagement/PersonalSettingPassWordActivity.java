/*
 * Password step: next hands control to BindPasswordPresenter, which reads the trimmed password
 * through getPassword and shows toasts and the loading dialog through this activity, while the eye
 * toggle switches the field between hidden and visible input.
 */
package com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.BindPasswordPresenter;
import com.tordetor.tordetor.mvp.home.view.BindPasswordView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Screen for setting a password, which BindPasswordPresenter reads back through BindPasswordView.
 */
public class PersonalSettingPassWordActivity extends BaseActivity implements BindPasswordView {
    @BindView(R.id.et_password)
    EditText etPassWord;
    @BindView(R.id.tb_yanjing1)
    ToggleButton tbYanJing1;

    private BindPasswordPresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pwd;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Created before any click can reach the presenter; the activity serves as both context
        // and view.
        presenter = new BindPasswordPresenter(this, this, getIntent(), subscription);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }


    @OnClick({R.id.btn_next, R.id.tb_yanjing1, R.id.btn_return})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next:
                presenter.next();
                break;
            case R.id.tb_yanjing1:
                // Selected state marks the password as visible; each tap flips it and sets the
                // matching input type, always combined with TYPE_CLASS_TEXT.
                if (tbYanJing1.isSelected()) {
                    tbYanJing1.setSelected(false);
                    etPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    tbYanJing1.setSelected(true);
                    etPassWord.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                // Keeps the caret at the end of the text after the input type change.
                etPassWord.setSelection(etPassWord.getText().length());
                break;
            case R.id.btn_return:
                finish();
                break;
        }
    }

    @Override
    public String getPassword() {
        // Spaces at either end are removed, so "  pw1 " becomes "pw1".
        return etPassWord.getText().toString().trim();
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(MyApplication.getContext(), message);
    }

    @Override
    public void showLoading() {
        // Lazily created once; hideLoading relies on this having run.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }
}
