/*
 * Loads a page of favorite jobs through ApiManager and hands the result to a caller-supplied
 * ResultCallback rather than to the view, and opens the detail screen for a tapped job. Each
 * request's subscription joins the CompositeSubscription passed in at construction.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Job;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.mvp.home.view.EmptyView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class JobNavigator {
    private EmptyView view;
    private Activity activity;
    private CompositeSubscription subscriptions;

    public JobNavigator(EmptyView view, Activity activity, CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    /**
     * page and key are forwarded unchanged; on failure the callback gets the exception message,
     * which may be null, before ErrorHandler runs, and on success it gets the list as emitted.
     */
    public void loadJobs(int page, String key, final ResultCallback<List<Job>> callback){
        subscriptions.add(ApiManager.getInstance().getFavoriteJobs(page, key, new Observer() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // The raw Observer delivers Object, so the item is cast to the job list type.
                deliverJobs((List<Job>)o);
            }

            public void deliverJobs(List<Job> list){
                callback.onSuccess(list);
            }
        }));
    }

    /**
     * The job must be non-null, since its posi_id is read directly; it is sent with the list
     * position and a fixed type of 0.
     */
    public void openJobDetail(Job data, int position) {
        Intent intent = new Intent(activity, ShowJobActivity.class);
        intent.putExtra("posi_id", data.getPosi_id());
        intent.putExtra("position", position);
        intent.putExtra("type", 0);
        activity.startActivity(intent);

    }
}
