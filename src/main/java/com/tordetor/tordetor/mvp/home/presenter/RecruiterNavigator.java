/*
 * Fetches a page of favorite recruiters through ApiManager, returning them through a
 * ResultCallback, and opens the detail screen for a chosen recruiter. It holds no view, so results
 * and failures reach the caller only through the callback, and each subscription joins the
 * CompositeSubscription given at construction.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Recruiters;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class RecruiterNavigator {
    private CompositeSubscription subscriptions;
    private Activity activity;


    public RecruiterNavigator(Activity activity, CompositeSubscription subscriptions) {
        this.activity=activity;
        this.subscriptions=subscriptions;
    }


    /**
     * Takes only a page number, no search key; unlike JobNavigator.loadJobs, ErrorHandler runs
     * before onFailure receives the message.
     */
    public void loadRecruiters(int page,final ResultCallback<List<Recruiters>> callback){
        subscriptions.add(ApiManager.getInstance().getFavoriteRecruiters(page, new Observer() {
                @Override
                public void onCompleted() {}
                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handleError(e);
                    callback.onFailure(e.getMessage());
                }
                @Override
                public void onNext(Object o) {
                    // Cast needed because the Observer is raw.
                    deliverRecruiters((List<Recruiters>)o);
                }

                public void deliverRecruiters(List<Recruiters> list){
                    callback.onSuccess(list);
                }
            }
        ));
    }


    /**
     * The recruiter's user id goes under the key query_id, the same key ResumeNavigator uses when
     * opening QlmDetailActivity, together with the list position; no type extra is set here.
     */
    public void openRecruiterDetail( Recruiters recruiter,int pos) {
        Intent intent = new Intent(activity, QlmDetailActivity.class);
        intent.putExtra("query_id", recruiter.getUser_id());
        intent.putExtra("position", pos);
        activity.startActivity(intent);
    }
}
