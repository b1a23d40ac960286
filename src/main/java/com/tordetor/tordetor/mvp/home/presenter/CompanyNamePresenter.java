/*
 * Sends a company name typed into the view to the server and, on success, moves on to enterprise
 * certification. submit reads the name, shows loading and adds one request to the shared
 * CompositeSubscription. The observer hides loading on both outcomes. On a result it stores the
 * returned enterprise id in AppPreferences, opens EnterpiseCertificationActivity with that id and
 * finishes the current activity.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_AddCompanyInfo;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpiseCertificationActivity;
import com.tordetor.tordetor.mvp.home.view.CompanyNameView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;

public class CompanyNamePresenter {
    private CompanyNameView view;
    private Activity activity;
    /**
     * Supplied by the caller; every request this presenter makes is added to it.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    public CompanyNamePresenter(CompanyNameView view, Activity activity, Intent intent,
                               rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    /**
     * The name is read through the view's getCompanyName. An empty or null name only shows a message and
     * sends no request.
     */
    public void submit() {
        String name = view.getCompanyName();
        if (TextUtils.isEmpty(name)) {
            view.showMessage("公司名不能为空");
        } else {
            view.showLoading();
            // Because the request's subscription sits in the shared set, unsubscribing that set
            // also ends this request.
            subscriptions.add(ApiManager.getInstance().addCompanyInfo(name, new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    view.hideLoading();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    // The result is cast to Data_AddCompanyInfo before handling; a response of
                    // another type throws ClassCastException here.
                    handleInfo((Data_AddCompanyInfo) o);
                }

                public void handleInfo(Data_AddCompanyInfo info) {
                    view.hideLoading();
                    // The id is saved first, so the stored preference and the id passed to the
                    // certification screen are the same value; the trailing 0 is passed through as
                    // given.
                    AppPreferences.getInstance().setEnterpId(info.getEnterp_id());
                    EnterpiseCertificationActivity.start(activity, info.getEnterp_id(),0);
                    activity.finish();
                }
            }));

        }
    }
}
