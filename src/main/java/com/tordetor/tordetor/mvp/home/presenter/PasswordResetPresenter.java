/*
 * Runs the password-reset screen. sendVerifyCode requests an SMS code for the phone in the view.
 * submitPasswordReset checks the phone, the code and the new password pair, then sends
 * resetPassword. On success it shows a toast, opens EnterpriseLoginActivity and finishes this
 * screen; on error it reports through ErrorHandler and leaves the screen open for another try.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.EnterpriseLoginActivity;
import com.tordetor.tordetor.mvp.home.view.PasswordResetView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.StringValidator;

public class PasswordResetPresenter {
    private PasswordResetView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    private String phone = "";
    private String password = "";
    private String confirmPassword = "";
    private String verifyCode = "";

    public PasswordResetPresenter(PasswordResetView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }

    /**
     * 发送验证码
     */
    public void sendVerifyCode() {
        // An invalid phone returns here before any request is sent.
        phone = view.getUserName();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号");
            return;
        }
        subscriptions.add(
                ApiManager.getInstance().sendVerifyCode(
                        phone,
                        "2",
                        "2",
                        new rx.Observer<Object>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // sendVerifyCode never calls showLoading, yet this path still
                                // calls the view's hideLoading after reporting the error.
                                ErrorHandler.handleError(e);
                                view.hideLoading();
                            }

                            @Override
                            public void onNext(Object responseBody) {
                                // On success the toast is shown, and the verify-code button is set
                                // with false, both directly and through hideLoading.
                                view.showToast("短信已发送，请稍后..");
                                view.updateVerifyCodeButton(false);
                                hideLoading();
                            }
                        }
                )
        );
    }

    /**
     * Despite its name, this only changes the verify-code button through updateVerifyCodeButton,
     * not the loading indicator.
     */
    public void hideLoading() {
        view.updateVerifyCodeButton(false);
    }

    /**
     * 修改密码
     */
    public void submitPasswordReset() {
        // The checks run phone, code, then password presence, length and match. The first failure
        // shows a toast and returns before showLoading.
        phone = view.getUserName();
        if (!StringValidator.isValidPhone(phone)) {
            view.showToast("请输入正确的手机号码");
            return;
        }
        verifyCode = view.getVerificationCode();
        if (TextUtils.isEmpty(verifyCode)) {
            view.showToast("请输入验证码");
            return;
        }
        password = view.getNewPassword();
        confirmPassword = view.getConfirmPassword();
        if (TextUtils.isEmpty(password) || TextUtils.isEmpty(confirmPassword)) {
            view.showToast("请输入密码");
            return;
        }
        // Only the 6-character minimum is checked: "12345" fails and "123456" passes.
        if (password.length() < 6 || confirmPassword.length() < 6) {
            view.showToast("请输入6~16位密码");
            return;
        }
        if (!password.equals(confirmPassword)) {
            view.showToast("密码不一致，请重新输入");
            return;
        }

        /**提交修改密码请求*/
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().resetPassword(
                        phone,
                        verifyCode,
                        password,
                        confirmPassword,
                        new rx.Observer() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object responseBody) {
                                view.showToast("密码修改成功");
                                view.hideLoading();
                                // Starts the login screen and finishes this one, so pressing back
                                // does not return to the reset form.
                                intent = new Intent(activity, EnterpriseLoginActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                )
        );
    }
}
