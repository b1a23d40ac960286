/*
 * Manages one department's members, identified by the team_id and enterp_id extras of the
 * launching intent. The isEdit extra decides whether the view shows its add button. loadMembers
 * returns one page through ResultCallback, and searchUsersByPhone puts matching users into the
 * view as candidates. addMember sends the new staff entry with both ids. Every request is added to
 * the shared CompositeSubscription.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_userinfo_phone;
import com.tordetor.tordetor.Data.RequestData.People;
import com.tordetor.tordetor.mvp.home.view.UserPhoneView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class TeamMemberPresenter {
	private String teamId = "";
	private String enterpId = "";
	private UserPhoneView view;
	private Activity activity;

	private boolean editMode;
	private rx.subscriptions.CompositeSubscription subscriptions;

	public TeamMemberPresenter(UserPhoneView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
		this.view = view;
		this.activity = activity;
		this.subscriptions = subscriptions;
		teamId = intent.getStringExtra("team_id");
		enterpId = intent.getStringExtra("enterp_id");
		// Defaults to false, so the add button stays hidden unless the caller passes isEdit as
		// true.
		editMode = intent.getBooleanExtra("isEdit", false);
		view.setAddButtonVisible(editMode);
	}

	public void loadMembers(int page, final ResultCallback<List<People>> callback) {
		// The team id and the page number are both sent as strings.
		subscriptions.add(ApiManager.getInstance().getDepartmentMembers(teamId + "", page + ""
				, new rx.Observer() {
					@Override
					public void onNext(Object o) {
						handleMembers((List<People>) o);
					}

					@Override
					public void onCompleted() {
						// The view's loading indicator is hidden here, once the stream completes.
						view.hideLoading();
					}

					@Override
					public void onError(Throwable e) {
						callback.onFailure(e.getMessage());
						ErrorHandler.handleError(e);
					}

					public void handleMembers(List<People> result) {
						callback.onSuccess(result);
					}
				}));
	}

	public void searchUsersByPhone(String phone) {
		subscriptions.add(ApiManager.getInstance().
				getUserPhoneList(phone, "2"
						, new rx.Observer() {
							@Override
							public void onNext(Object o) {
								showUsers((List<Data_userinfo_phone>) o);
							}

							@Override
							public void onCompleted() {

							}

							@Override
							public void onError(Throwable e) {
								// A failed search only goes to the global handler; the view keeps
								// its previous results.
								ErrorHandler.handleError(e);
							}

							public void showUsers(List<Data_userinfo_phone> list) {
								view.showSearchResult(list);
							}
						}));

	}

	/**
	 * The callback is only called on success; a failure is reported through ErrorHandler alone.
	 */
	public void addMember(String name, String phone, String job, final ResultCallback<Object> callback) {
		subscriptions.add(ApiManager.getInstance().addDepartmentStaff(name, enterpId + "",
				teamId + "", phone, job,
				new rx.Observer() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						ErrorHandler.handleError(e);
					}

					@Override
					public void onNext(Object o) {
						callback.onSuccess(o);
					}
				}));
	}
}
