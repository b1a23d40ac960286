/*
 * Fetches the info object for the current login token and hands either the result or the error
 * message to the caller's ResultCallback. The request is added to the CompositeSubscription passed
 * in, so unsubscribing that composite also ends it.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;

import com.tordetor.tordetor.Data.RequestData.GetQianlimaInfo;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.view.BaseMarkerView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

public class QianlimaInfoPresenter {
	private Activity activity;
	private BaseMarkerView view;
	private rx.subscriptions.CompositeSubscription subscriptions;

	public QianlimaInfoPresenter(BaseMarkerView view, Activity activity, rx.subscriptions.CompositeSubscription subscriptions) {
		this.view = view;
		this.activity = activity;
		this.subscriptions = subscriptions;
	}

	public void loadQianlimaInfo(final ResultCallback<GetQianlimaInfo> callback) {
		// The token is read when the call is made, not when the presenter is constructed.
		rx.Subscription requestCall = ApiManager.getInstance().getQianlimaInfo(MyApplication.token, new rx.Observer() {
			@Override
			public void onNext(Object o) {
				handleInfo((GetQianlimaInfo) o);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ErrorHandler.handleError(e);
				callback.onFailure(e.getMessage());
			}

			public void handleInfo(GetQianlimaInfo info) {
				callback.onSuccess(info);
			}
		});
		// Adding the request to the shared composite ties its lifetime to that composite.
		subscriptions.add(requestCall);
	}
}
