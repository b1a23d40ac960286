/*
 * Lets the user change their password. Tapping the title bar's right text runs a chain of input
 * checks, then sends the old password and both copies of the new one to the server. A loading
 * dialog covers the request. On success it shows a toast, opens HomeActivity and closes this
 * screen. On failure it passes the error to ErrorHandler and leaves the form as entered.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 修改密码的界面
 */

public class ChangePasswordActivity extends BaseActivity{
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_newPwd)
    EditText etNewPwd;
    @BindView(R.id.et_oldPwd)
    EditText etOldPwd;
    @BindView(R.id.et_rePwd)
    EditText etRePwd;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The shared title bar layout is reused here, with its right text serving as the submit
        // button.
        tvCenterTitlebar2.setText("修改密码");
        tvRightTitlebar2.setText("提交");

    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }




    /**
     * One handler serves both title bar targets, told apart by view id; the back icon closes the
     * screen without sending anything.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submitPasswordChange();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with its own toast: old password
     * empty, new password empty or under 6 characters, confirmation empty or under 6 characters,
     * then a mismatch. For example, new "abc123" with confirmation "abc124" passes every length
     * check and stops only at the equality test.
     */
    private void submitPasswordChange() {

        String oldPwd = etOldPwd.getText().toString();  //原始密码
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请填写原始密码");
            return;
        }

        String newPwd1 = etNewPwd.getText().toString();
        if (TextUtils.isEmpty(newPwd1)) {
            showToast("请填写新密码");
            return;
        }
        if (newPwd1.length()<6) {
            showToast("请输入6~16位密码");
            return;
        }

        String newPwd2 = etRePwd.getText().toString();
        if (TextUtils.isEmpty(newPwd2)) {
            showToast("请输入确认密码");
            return;
        }
        if (newPwd2.length()<6) {
            showToast("请输入6~16位新密码");
            return;
        }

        if (!newPwd1.equals(newPwd2)) {
            showToast("两次密码不同，请检查");
            return;
        }

        // The dialog is created on the first submit and reused, so repeated submits show the same
        // instance.
        if (loadingDialog==null) {
            loadingDialog = new LoadingDialog(this,"提交中...");
        }
        loadingDialog.show();




        // The request's subscription joins the subscription collection inherited from
        // BaseActivity.
        subscription.add(ApiManager.getInstance().changePasswordWithOld(oldPwd, newPwd1,newPwd2,new ApiSubscriber() {
            @Override
            public void onError(Throwable throwable) {
                // The dialog is hidden on error as well, so the user can correct the input and
                // submit again.
                ErrorHandler.handleError(throwable);
                loadingDialog.hide();
            }

            @Override
            public void onNext(Object result) {
                loadingDialog.hide();
                showToast("修改成功");
                Intent intent = new Intent(ChangePasswordActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();

            }

            @Override
            public void onCompleted() {

            }
        }));


    }

    private void showToast(String message) {
        ToastUtils.showToast(this, message);
    }
}
