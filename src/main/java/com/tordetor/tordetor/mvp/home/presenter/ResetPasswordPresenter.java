/*
 * Resets a forgotten password for a phone number. sendSmsCode requests a verification code for the
 * number typed in, and resetPassword checks the form and sends the phone number, code and both
 * passwords with forgetPassword. On success it opens PersonalLoginActivity and closes this screen.
 * The four String fields hold the values read on the most recent call, and both methods refresh
 * phone from the view.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;
import com.tordetor.tordetor.mvp.home.view.ResetPasswordView;
import com.tordetor.tordetor.utils.StringValidator;

public class ResetPasswordPresenter {
    private ResetPasswordView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptionManager;

    private String phone = "";
    private String verifyCode = "";
    private String newPassword = "";
    private String confirmPassword = "";

    public ResetPasswordPresenter(ResetPasswordView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptionManager) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptionManager = subscriptionManager;
    }

    /**
     * Checks run in nested order: phone format, both passwords present, both at least 6
     * characters, both the same, then a verification code present; each failure shows its own
     * toast and stops. For example, passwords "12345" and "12345" stop at the length check before
     * equality is compared.
     */
    public void resetPassword() {
        phone = view.getUsername();
        if (StringValidator.isValidPhone(phone)) {
            newPassword = view.getNewPassword();
            confirmPassword = view.getConfirmPassword();
            if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(confirmPassword)) {
                // Only the lower bound is checked here; no upper length limit is enforced in this
                // method.
                if (newPassword.length() < 6 || confirmPassword.length() < 6) {
                    view.showToast("请输入6~16位密码");
                } else {
                    if (!newPassword.equals(confirmPassword)) {
                        view.showToast("密码不一致，请重新输入");
                        return;
                    }
                    verifyCode = view.getVerifyCode();
                    if (TextUtils.isEmpty(verifyCode)) {
                        view.showToast("请输入验证码");
                    } else {
                        view.showLoading();
                        subscriptionManager.add(
                                ApiManager.getInstance().forgetPassword(phone, verifyCode, newPassword, confirmPassword,
                                        new rx.Observer() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable throwable) {
                                                view.hideLoading();
                                                ErrorHandler.handleError(throwable);
                                            }

                                            @Override
                                            public void onNext(Object o) {
                                                view.hideLoading();
                                                view.showToast("密码修改成功");
                                                // Replaces the intent field with one for the login
                                                // screen, then finishes, so the back stack does not
                                                // return to this form.
                                                intent = new Intent(activity, PersonalLoginActivity.class);
                                                activity.startActivity(intent);
                                                activity.finish();
                                            }
                                        })
                        );
                    }
                }
            } else {
                view.showToast("请输入密码");
            }
        } else {
            view.showToast("请输入正确的手机号码");
        }
    }

    public void sendSmsCode() {
        phone = view.getUsername();
        // An invalid number shows a toast and sends no request, so the button state is left as it
        // was.
        if (StringValidator.isValidPhone(phone)) {
            subscriptionManager.add(
                    ApiManager.getInstance().requestWithTimestamp(
                            phone,
                            "1",
                            "2",
                            new rx.Observer() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    ErrorHandler.handleError(throwable);
                                }

                                @Override
                                public void onNext(Object o) {
                                    view.showToast("短信已发送，请稍后..");
                                    // The button state changes only after the server accepts the
                                    // request; on an error it stays as it was.
                                    enableSmsResend();
                                }
                            }));
        } else view.showToast("请输入正确的手机号");
    }

    public void enableSmsResend() {
        // Calls setVerifyButtonActive(false), so the verify button is switched off after a code is
        // sent.
        view.setVerifyButtonActive(false);
    }
}
