/*
 * Wraps interview-notice requests for one user and one status, both fixed at construction, and
 * reports to caller-supplied callbacks rather than to a view. loadInterviews returns one page at a
 * time through ResultCallback. sendInterviewResult, confirmInterview and submitEvaluation report
 * through InterviewCallback and pass back the same interview object on success, so the caller can
 * update that row. Every request is added to the shared CompositeSubscription.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;

import com.tordetor.tordetor.Data.RequestData.Data_InterviewList;
import com.tordetor.tordetor.mvp.home.activities.InterviewDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class InterviewPresenter {
	private String userId = "";
	/**
	 * Used only by confirmInterview; openInterviewDetail takes its own status argument instead.
	 */
	private int status;
	private Activity activity;
	private rx.subscriptions.CompositeSubscription subscriptions;

	public InterviewPresenter(String userId, int status, Activity activity, rx.subscriptions.CompositeSubscription subscriptions) {
		this.userId = userId;
		this.activity = activity;
		this.status = status;
		this.subscriptions = subscriptions;
	}


	public void loadInterviews(int page, final ResultCallback<List<Data_InterviewList>> callback) {
		subscriptions.add(ApiManager.getInstance().getInterviewList(userId, page, new rx.Observer() {
			@Override
			public void onNext(Object o) {
				handleList((List<Data_InterviewList>) o);
			}

			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ErrorHandler.handleError(e);
				// The error is handled globally first, and then its message goes to the caller.
				callback.onFailure(e.getMessage());
			}

			public void handleList(List<Data_InterviewList> list) {
				callback.onSuccess(list);
			}
		}));
	}

	public void openInterviewDetail(Data_InterviewList data, int uiStatus, int status) {
		// The last argument is always -1 from this entry point.
		InterviewDetailActivity.start(activity, uiStatus, data.getNotice_id(), status, -1);
	}
	public void sendInterviewResult(final Data_InterviewList interview, int inLevel, int poLevel, String content, final InterviewCallback callback) {
		// The two ratings and the text go with the fixed values 2 and "1"; onSuccess returns the
		// interview that was passed in.
		subscriptions.add(ApiManager.getInstance().submitEvaluation(interview.getNotice_id(), inLevel, poLevel, content, 2, "1", new rx.Observer() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ErrorHandler.handleError(e);
				callback.onFailure();
			}

			@Override
			public void onNext(Object o) {
				callback.onSuccess(interview);
			}
		}));
	}
	public void confirmInterview(final Data_InterviewList interview, final InterviewCallback callback) {
		// Sends the status given to the constructor, not a per-call value.
		subscriptions.add(ApiManager.getInstance().markNoticeRead(interview.getNotice_id(),  status,  new rx.Observer() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				// The callback is notified before the global error handling here, the reverse of
				// the order in the other methods.
				callback.onFailure();
				ErrorHandler.handleError(e);
			}

			@Override
			public void onNext(Object o) {
				callback.onConfirmed(interview);
			}
		}));
	}
	public void submitEvaluation(final Data_InterviewList interview, String content, String score, final InterviewCallback callback) {
		// Sends the stored userId along with the notice id and query id of the given interview.
		subscriptions.add(  ApiManager.getInstance().submitNoticeEvaluation(userId, interview.getNotice_id(),interview.getQuery_id(),  content, score, new rx.Observer() {
			@Override
			public void onCompleted() {

			}

			@Override
			public void onError(Throwable e) {
				ErrorHandler.handleError(e);
				callback.onFailure();
			}

			@Override
			public void onNext(Object o) {
				callback.onSuccess(interview);
			}
		}));
	}

	/**
	 * onSuccess answers both evaluation submissions, onConfirmed answers confirmInterview, and
	 * onFailure carries no error detail.
	 */
	public interface InterviewCallback {
		void onFailure();

		void onSuccess(Data_InterviewList interview);

		void onConfirmed(Data_InterviewList interview);
	}
}
