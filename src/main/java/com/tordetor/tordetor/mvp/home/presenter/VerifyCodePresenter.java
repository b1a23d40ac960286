/*
 * Runs a two-step phone verification. sendSmsCode reads the phone number from the view, stores it,
 * requests a code and then disables the code button. next sends the stored number with the entered
 * code and closes the activity once the server accepts it. sendSmsCode must run first; otherwise
 * next sends the initial empty phone number.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_Editor_User;
import com.tordetor.tordetor.mvp.home.view.VerifyCodeView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

public class VerifyCodePresenter {
	private String phoneNumber = "", code = "";
	private VerifyCodeView view;
	private Activity activity;
	private Intent intent;
	private rx.subscriptions.CompositeSubscription subscriptions;

	public VerifyCodePresenter(VerifyCodeView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
		this.view = view;
		this.intent = intent;
		this.activity = activity;
		this.subscriptions = subscriptions;
	}

	public void next() {
		String verifyStr = view.getVerifyCode();
		// The code must be longer than three characters, so "1234" is sent and "123" only shows a
		// prompt.
		if (verifyStr != null && verifyStr.length() > 3) {
			// Sends the number stored by sendSmsCode, so editing the phone field after requesting
			// the code has no effect on this request.
			subscriptions.add(ApiManager.getInstance().changeUserPhone("2", phoneNumber, verifyStr, new rx.Observer() {
				@Override
				public void onNext(Object o) {
					handleUser((Data_Editor_User) o);
				}

				@Override
				public void onCompleted() {

				}

				@Override
				public void onError(Throwable e) {
					ErrorHandler.handleError(e);
				}

				public void handleUser(Data_Editor_User user) {
					view.showToast("验证成功");
					activity.finish();
				}
			}));
		} else {
			view.showToast("请输入真实的验证码");
		}
	}

	public void sendSmsCode() {
		phoneNumber = view.getPhone();
		// The phone number is sent with the fixed values "1" and "4".
		subscriptions.add(ApiManager.getInstance().requestWithTimestamp(phoneNumber, "1", "4", new rx.Observer() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ErrorHandler.handleError(e);
			}

			@Override
			public void onNext(Object o) {
				view.showToast("短信已发送，请稍后..");
				// The code button is disabled only after the send succeeds, so a failed request
				// leaves it usable.
				view.setCodeButtonState(false);
			}
		}));
	}
}
