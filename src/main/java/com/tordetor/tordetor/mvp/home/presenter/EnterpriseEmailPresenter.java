/*
 * Saves a company abbreviation and an email for the enterprise being registered. It checks the two
 * view fields, sends them with saveEnterpAbbEmail, stores the ids from the response in
 * AppPreferences, then opens EnterpriseDepositActivity and finishes the current activity. The
 * loading indicator is shown only after validation passes and is hidden on both success and error.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_EnterpAbbEmail;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.registerManagement.EnterpriseDepositActivity;
import com.tordetor.tordetor.mvp.home.view.EnterpriseEmailView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.EmailValidator;

public class EnterpriseEmailPresenter {

    private EnterpriseEmailView view;
    private Activity activity;
    private Intent intent;
    private rx.subscriptions.CompositeSubscription subscriptions;

    private String cachedUserId = "";
    private String cachedToken = "";

    public EnterpriseEmailPresenter(EnterpriseEmailView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.intent = intent;
        this.subscriptions = subscriptions;
    }

    public void next() {
        String abbreviation = view.getAbbreviation();
        String mail = view.getEmail();
        if (TextUtils.isEmpty(abbreviation)) {
            view.showToast("请输入公司简称");
            return;
        }
        if (TextUtils.isEmpty(mail)) {
            view.showToast("请输入邮箱地址");
            return;
        }
        // The checks run in order: empty abbreviation, empty email, then format and length. An
        // address of 32 or more characters is rejected even if EmailValidator accepts it, while 31
        // characters passes.
        if (!EmailValidator.isValidEmail(mail) || mail.length() > 31) {
            view.showToast("请输入正确的邮箱地址");
            return;
        }

        // These are read before handleSaved overwrites the same preference keys, so they keep the
        // values stored by the earlier step.
        cachedUserId = AppPreferences.getInstance().getUserId();
        cachedToken = AppPreferences.getInstance().getEnterpId();

        /**提交企业邮箱信息*/
        view.showLoading();
        subscriptions.add(
                ApiManager.getInstance().saveEnterpAbbEmail(
                        abbreviation,
                        mail,
                        new rx.Observer<Data_EnterpAbbEmail>() {
                            @Override
                            public void onNext(Data_EnterpAbbEmail responseBody) {
                                handleSaved(responseBody);
                            }

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                view.hideLoading();
                                ErrorHandler.handleError(e);
                            }

                            // Replaces the user id, token, enterprise id and speed stored by the
                            // bind step with the values from this response. It then starts the
                            // deposit screen and finishes this one, so pressing back does not
                            // return here.
                            public void handleSaved(Data_EnterpAbbEmail responseBody) { view.hideLoading();

                                AppPreferences.getInstance().setUserId(responseBody.getUser_id());
                                AppPreferences.getInstance().setUserToken(responseBody.getUser_token());
                                AppPreferences.getInstance().setEnterpId(responseBody.getEnterp_id());
                                AppPreferences.getInstance().setSpeed(responseBody.getSpeed());
                                intent = new Intent(activity, EnterpriseDepositActivity.class);
                                activity.startActivity(intent);
                                activity.finish();
                            }
                        }
                )
        );
    }

}
