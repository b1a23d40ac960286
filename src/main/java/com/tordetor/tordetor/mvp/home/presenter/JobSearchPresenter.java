/*
 * Sets up the job-search screen and runs searches for it. The constructor decides the login state
 * from MyApplication.token and pushes it to the view. loadJobs forwards the filter strings to the
 * search API and returns the list or the error message through ResultCallback. The remaining
 * methods start the job detail, map search and about screens.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.mvp.home.activities.AboutActivity;
import com.tordetor.tordetor.mvp.home.activities.SearchMapActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.mvp.home.view.JobSearchView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class JobSearchPresenter {
	private JobSearchView view;
	private Activity activity;
	private rx.subscriptions.CompositeSubscription subscriptions;
	/**
	 * Fixed at construction, so a token set or cleared later is not reflected here or in the view.
	 */
	private boolean loggedIn;


	public JobSearchPresenter(JobSearchView view, Activity activity, rx.subscriptions.CompositeSubscription subscriptions) {
		this.view = view;
		this.activity = activity;
		this.subscriptions = subscriptions;
		// A null or empty token counts as logged out, since TextUtils.isEmpty is true for both.
		if (TextUtils.isEmpty(MyApplication.token)) {
			view.setLoginState(false);
			loggedIn = false;
		} else {
			view.setLoginState(true);
			loggedIn = true;
		}
	}

	public void loadJobs(String keyWord, String cityId
			, String districtId, String jobScaleValue
			, String degree, String experience, String scaleServer
			, String applyCount, String page
			, String timeSort, String createTime
			, String pageIndex, final ResultCallback<List<Job>> callback) {
		// Only the keyword and the city default to empty; every other filter is passed on as
		// given, null included.
		if (keyWord == null) keyWord = "";
		if (cityId == null) cityId = "";
		rx.Subscription requestCall = ApiManager.getInstance().searchJobs(keyWord, cityId
				, districtId, jobScaleValue
				, degree, experience, scaleServer
				, applyCount, page
				, timeSort, createTime, pageIndex, new rx.Observer() {
					@Override
					public void onNext(Object o) {
						handleJobs((List<Job>) o);
					}

					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {
						ErrorHandler.handleError(e);
						callback.onFailure(e.getMessage());
					}

					public void handleJobs(List<Job> list) {
						callback.onSuccess(list);
					}
				});

		// Adding the request to the shared composite means that unsubscribing the composite also
		// ends this search.
		subscriptions.add(requestCall);
	}

	public void openJobDetail(Job job, int uiPosition, ImageView cover) {
		Intent intent = new Intent(activity, ShowJobActivity.class);
		// The detail screen gets the job's posi_id and its list position; the cover image is not
		// passed on.
		intent.putExtra("posi_id", job.getPosi_id());
		intent.putExtra("position", uiPosition);
		activity.startActivity(intent);
	}

	public void openSearchMap() {
		Intent intent = new Intent(activity, SearchMapActivity.class);
		activity.startActivity(intent);
	}

	public void openAbout() {
		Intent intent = new Intent(activity, AboutActivity.class);
		activity.startActivity(intent);
	}
}
