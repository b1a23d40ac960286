/*
 * Lists the resumes delivered for one job and routes a tapped resume to its detail screen
 * according to its status text. The job id fixed at construction is used only for the list
 * request; the status update and detail launches take their ids from each Data_Resume. Loading is
 * shown on the DeliveryListView only around the status update, while list results go to a
 * ResultCallback. All requests join the shared CompositeSubscription.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_Resume;
import com.tordetor.tordetor.mvp.home.activities.DeliveryScheduleActivity;
import com.tordetor.tordetor.mvp.home.activities.QlmDetailActivity;
import com.tordetor.tordetor.mvp.home.view.DeliveryListView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;

public class ResumeNavigator {
    /**
     * Job whose deliveries are listed; set once in the constructor.
     */
    private String   jobId="";
    private Activity activity;
    private DeliveryListView view;
    private CompositeSubscription subscriptions;

    public ResumeNavigator(String jobId, Activity activity, DeliveryListView view, CompositeSubscription subscriptions) {
        this.jobId=jobId;
        this.activity=activity;
        this.view=view;
        this.subscriptions=subscriptions;
    }

    /**
     * type is passed straight to getDeliveredResumes along with jobId; failures report the message
     * to the callback before ErrorHandler runs.
     */
    public void loadResumes(int type, final ResultCallback<List<Data_Resume>> callback) {
        subscriptions.add(ApiManager.getInstance().getDeliveredResumes(jobId, type, new Observer() {
            @Override
            public void onCompleted() {}

            @Override
            public void onError(Throwable e) {
                callback.onFailure(e.getMessage());
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // Cast needed because the Observer is raw.
                deliverResumes((List<Data_Resume>)o);
            }

            public void deliverResumes(List<Data_Resume> list){
                callback.onSuccess(list);
            }
        }));
    }

    /**
     * Uses the resume's own job id rather than the jobId field, so the schedule follows the tapped
     * item.
     */
    public void openDeliverySchedule(Data_Resume data) {
        Intent intent = new Intent(activity, DeliveryScheduleActivity.class);
        intent.putExtra("jobId", data.getJob_id());
        activity.startActivity(intent);
    }

    /**
     * The action is chosen from the trimmed status label, so labels with surrounding spaces still
     * match; a label matching none of the three cases does nothing, and a null status throws on
     * trim.
     */
    public void handleResumeClick(final Data_Resume data,final int position,final int accountType) {
        switch (data.getStatus().trim()){
            // An unread resume is first sent to the server with status value "2"; only when that
            // call emits is the row relabelled and the detail opened, so a failed update only
            // hides the loader and leaves the row as it was.
            case "未查看" :
                view.showLoading();
                subscriptions.add(ApiManager.getInstance().updateDeliverStatus(data.getJob_id(), "2", new Observer() {
                    @Override
                    public void onCompleted() {}

                    @Override
                    public void onError(Throwable e) {
                        view.hideLoading();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        view.hideLoading();
                        // Relabelling the row in place avoids a reload; a second tap on the same
                        // row then takes the "已查看" branch and skips the server call.
                        view.updateItemStatus(position, "已查看");
                        Intent i = new Intent(activity, QlmDetailActivity.class);
                        i.putExtra("query_id", data.getQuery_id());
                        i.putExtra("type", 1);
                        i.putExtra("isShowTel", true);
                        i.putExtra("job_id", data.getJob_id());
                        i.putExtra("posi_id", data.getPosi_id());
                        i.putExtra("position", position);
                        i.putExtra("accounttype",accountType);
                        activity.startActivity(i);
                    }
                }));
                break;
            // Already viewed: opens the same detail screen with type 1 straight away, with no
            // server call.
            case "已查看":
                Intent intent = new Intent(activity, QlmDetailActivity.class);
                intent.putExtra("query_id", data.getQuery_id());
                intent.putExtra("type", 1);
                intent.putExtra("isShowTel", true);
                intent.putExtra("job_id", data.getJob_id());
                intent.putExtra("position",position);
                intent.putExtra("posi_id", data.getPosi_id());
                intent.putExtra("accounttype",accountType);
                activity.startActivity(intent);
                break;
            // Accepted deliveries open the detail screen with type 3 instead of 1; the other
            // extras match the branches above.
            case "接受投递":
                Intent i2 = new Intent(activity, QlmDetailActivity.class);
                i2.putExtra("query_id", data.getQuery_id());
                i2.putExtra("type", 3);
                i2.putExtra("isShowTel", true);
                i2.putExtra("job_id", data.getJob_id());
                i2.putExtra("position", position);
                i2.putExtra("posi_id", data.getPosi_id());
                i2.putExtra("accounttype",accountType);
                activity.startActivity(i2);
                break;
        }

    }
}
