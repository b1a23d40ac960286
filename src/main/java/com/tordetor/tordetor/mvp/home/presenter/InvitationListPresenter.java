/*
 * Loads pages of invitations for one enterprise and handles taps on list entries. Results and
 * failures of loadInviteList go back through a ResultCallback. onInviteClicked first marks an
 * invite with status 1 as status 2 on the server and then opens the position; any other status
 * opens the position directly. openDeliverySchedule starts the schedule screen for one invite.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;

import com.tordetor.tordetor.Data.RequestData.Data_inviteList;
import com.tordetor.tordetor.mvp.home.activities.DeliveryScheduleActivity;
import com.tordetor.tordetor.mvp.home.activities.InvitationlistActivity;
import com.tordetor.tordetor.mvp.home.activities.jobManagerment.ShowJobActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.network.ResultCallback;

import java.util.List;

public class InvitationListPresenter {
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private String enterpId;

    public InvitationListPresenter(String enterpId, Activity activity, rx.subscriptions.CompositeSubscription subscriptions) {
        this.enterpId = enterpId;
        this.activity = activity;
        this.subscriptions = subscriptions;
    }

    /**
     * The page number is passed to getInviteList unchanged. A failure goes to ErrorHandler and
     * also to the callback with the exception message, which can be null for a Throwable.
     */
    public void loadInviteList(int page, final ResultCallback<List<Data_inviteList>> callback) {
        subscriptions.add(ApiManager.getInstance().getInviteList(enterpId, page, new rx.Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
                callback.onFailure(e.getMessage());
            }

            @Override
            public void onNext(Object o) {
                handleList((List<Data_inviteList>) o);
            }

            public void handleList(List<Data_inviteList> list) {
                callback.onSuccess(list);
            }
        }));

    }

    public void onInviteClicked(final Data_inviteList invite, final int position, final InvitationlistActivity
            .ItemActionCallback callback) {

        // For status 1, callback.onDone runs on both success and error. onMarkedRead and opening
        // the position only follow a successful update.
        if (invite.getStatus() == 1) {
            subscriptions.add(ApiManager.getInstance().updateInviteStatus(invite.getInvite_id() + "", 2, new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handleError(e);
                    callback.onDone();
                }

                @Override
                public void onNext(Object o) {
                    callback.onDone();
                    callback.onMarkedRead(invite, position);
                    Intent intent = new Intent(activity, ShowJobActivity.class);
                    // Both branches open ShowJobActivity with the position id as a string and type
                    // 0.
                    intent.putExtra("posi_id", invite.getPosi_id() + "");
                    intent.putExtra("type", 0);
                    activity.startActivity(intent);
                }
            }));
        } else {
            Intent intent = new Intent(activity, ShowJobActivity.class);
            intent.putExtra("posi_id", invite.getPosi_id() + "");
            intent.putExtra("type", 0);
            activity.startActivity(intent);
        }
    }


    public void openDeliverySchedule(Data_inviteList invite, int type) {
        Intent intent = new Intent(activity, DeliveryScheduleActivity.class);
        // The invite id is passed as a string extra and the account type as an int extra.
        intent.putExtra("inviteId", invite.getInvite_id()+"");
        intent.putExtra("accountType", type);
        activity.startActivity(intent);
    }

}
