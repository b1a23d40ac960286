/*
 * Loads and edits an enterprise's executive lists for a CeoExecutivesView, keyed by the enterp_id
 * extra. loadExecutives passes the whole response to the view and reveals the add buttons for CEO
 * and Bole lists that come back null. Each remove or delete method shows loading, calls the API,
 * and on success shows a toast and refreshes the affected part of the view. Every request is added
 * to the CompositeSubscription passed in by the caller.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tordetor.tordetor.Data.RequestData.Data_findCEO_Executives;
import com.tordetor.tordetor.Data.RequestData.Executives;
import com.tordetor.tordetor.mvp.home.activities.DepartMentListActivity;
import com.tordetor.tordetor.mvp.home.view.CeoExecutivesView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

import java.util.List;

public class DepartmentListPresenter {
	private String enterpId = "";
	private Activity activity;
	private CeoExecutivesView view;
	private rx.subscriptions.CompositeSubscription subscriptions;

	public DepartmentListPresenter(CeoExecutivesView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
		this.view = view;
		this.activity = activity;
		this.subscriptions = subscriptions;
		// This screen reads the extra "enterp_id", while the add-department presenter reads
		// "enterpId".
		enterpId = intent.getStringExtra("enterp_id");
	}

	public void loadExecutives() {
		view.showLoadingView();
		subscriptions.add(ApiManager.getInstance().findCeoExecutives(enterpId + "", new rx.Observer() {
			@Override
			public void onNext(Object o) {
				handleExecutives((Data_findCEO_Executives) o);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// On failure the view switches to its empty state, and the generic error handling
				// then runs.
				view.showEmptyView();
				ErrorHandler.handleError(e);
			}

			public void handleExecutives(Data_findCEO_Executives e) {
				view.onDataLoaded(e);
				// Only a null list counts as absent; an empty list leaves the add button as it
				// was.
				if (e.getCEOArr() == null) {
					view.setAddCeoVisible(true);
				}
				if (e.getBoleArr() == null) {
					view.setAddBoleVisible(true);
				}
				// Loading is hidden only after the data and the add buttons have been set.
				view.hideLoading();
			}
		}));
	}

	public void removeExecutive(String uid) {
		view.showLoading();
		// The user id goes with the fixed action value 2, and the response is cast to a list of
		// Executives that the view then shows in place of the old one.
		subscriptions.add(ApiManager.getInstance().editExecutives(enterpId + "", uid, 2, new rx.Observer() {
			@Override
			public void onNext(Object o) {
				handleRemoved((List<Executives>) o);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				view.hideLoading();
				ErrorHandler.handleError(e);
			}

			public void handleRemoved(List<Executives> list) {
				view.hideLoading();
				view.showToast("删除成功");
				view.setExecutives(list);
			}
		}));
	}

	public void openDepartmentList(int requestCode) {
		// Forwards enterpId and the caller's request code to DepartMentListActivity.start, so the
		// result comes back to this activity under that code.
		DepartMentListActivity.start(activity, enterpId, requestCode);
	}

	public void deleteDepartment() {
		view.showLoading();
		subscriptions.add(ApiManager.getInstance().deleteCeo(enterpId + "", new rx.Observer() {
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
				view.hideLoading();
				view.showToast("删除成功");
				// After the delete, the CEO list is reloaded and the add-CEO button is shown
				// again.
				view.refreshCeoList();
				view.setAddCeoVisible(true);
			}
		}));
	}

	public void deleteMembers() {
		view.showLoading();
		// Sends an empty user id with the action value 2 for the whole enterprise, then reloads
		// the Bole list on success.
		subscriptions.add(ApiManager.getInstance().editBoleAngel(enterpId + "", "", 2,
				new rx.Observer() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						view.hideLoading();
						ErrorHandler.handleError(e);
						Log.i("DeptPresenter", "Throwable " + e.getMessage());
					}

					@Override
					public void onNext(Object entity) {
						view.hideLoading();
						view.showToast("删除成功");
						view.refreshBoleList();
					}
				}));
	}
}
