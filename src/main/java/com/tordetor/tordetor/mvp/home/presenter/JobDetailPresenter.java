/*
 * Drives the job detail screen. loadDetail fetches the posting and copies into fields what the
 * later actions depend on: recruiter user name and nickname, team, company, collection state, open
 * or closed state and payment state. Until that result arrives those fields hold their defaults.
 * onContactClick checks login, posting state and recruiter. It then either opens chat or, while
 * payment is outstanding, fetches an order and opens PayActivity with request code 911, and
 * onActivityResult continues to chat when that payment returns successfully. Opening chat first
 * registers the recruiter as a local contact on a background thread.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.hyphenate.easeui.domain.EaseUser;
import com.tordetor.tordetor.Data.RequestData.Data_EnterpPayMoney;
import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.chat.domain.ContactHelper;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.chat.manager.ChatPreferences;
import com.tordetor.tordetor.chat.ui.ChatActivity;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Event.JobCollectionEvent;
import com.tordetor.tordetor.mvp.home.activities.EditPositionActivityActivity;
import com.tordetor.tordetor.mvp.home.activities.PayActivity;
import com.tordetor.tordetor.mvp.home.activities.PostCommentsActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.CompanyDetailsActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentDetailActivity;
import com.tordetor.tordetor.mvp.home.view.JobDetailView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.ThreadUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Hashtable;
import java.util.Map;

public class JobDetailPresenter {
    private JobDetailView view;
    private Activity activity;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private String enterpId = "";
    private String positionId = "";
    private String teamId = "";
    private String username = "";
    private String nickname = "";
    private String avatarUrl = "";
    private int collectionStatus = 2;//1:已收藏 2：未收藏
    private int positionStatus;//1：招聘中  2：已关闭
    private int position;//当前职位在列表中的位置
    /**
     * Launch mode from the "type" extra: 0 always shows the collect button, while any other value
     * lets the server's is_operation flag choose between the edit and collect buttons.
     */
    private int type = 0;
    /**
     * Passed unchanged to the position editor by openEditPosition.
     */
    private int editLimit = 500;
    /**
     * Chat contact map, filled lazily by getUserCache.
     */
    private Map<String, EaseUser> userCache;
    /**
     * Copied from the detail result; true makes onContactClick request payment instead of opening
     * chat.
     */
    private boolean moneyStatus;

    /**
     * There are two launch paths. With a data URI, the position id is parsed from the link and
     * position is -1. Otherwise both come from the "posi_id" and "position"
     * extras, and position is -1 when no index was passed.
     */
    public JobDetailPresenter(JobDetailView view, Activity activity, Intent intent, rx.subscriptions.CompositeSubscription subscriptions) {
        this.view = view;
        this.activity = activity;
        this.subscriptions = subscriptions;
        String url = intent.getDataString();
        type = intent.getIntExtra("type", 0);
        if (url == null) {
            positionId = intent.getStringExtra("posi_id");
            position = intent.getIntExtra("position", -1);
        } else {
            // For a link ending in "?posi_id=42", splitting on '?' gives "posi_id=42" and
            // splitting that on '=' gives "42".
            positionId = url.split("\\?")[1].split("=")[1];
            position = -1;
        }
    }

    public void loadDetail() {
        view.showLoading();
        rx.Subscription call = ApiManager.getInstance().getJobDetail(positionId, new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                bindDetail((Data_JobDetail) o);
            }

            public void bindDetail(Data_JobDetail detail) {
                view.showJobDetail(detail);
                /*
                * 1.点击收藏
                * 2.职位状态（关闭/招聘）
                * */
                username = detail.getH_username();
                // Replaces the id from the launch intent with the one the server returned, which
                // every later request and screen uses.
                positionId = detail.getPosi_id();
                if (type != 0) {
                    //判断是否有编辑权限
                    view.showEditButton(detail.is_operation());
                    view.showCollectButton(!detail.is_operation());//如果没有编辑权限，显示 投递状态
                } else {
                    view.showCollectButton(true);//显示投递状态
                }
                teamId = detail.getTeam_id();
                // The suffix becomes part of the stored nickname, so openChat compares and saves
                // the suffixed form.
                nickname = detail.getH_nickname() + "(伯乐)";
                avatarUrl = detail.getH_img_url();
                collectionStatus = detail.getIs_collection();//是否收藏
                enterpId = detail.getEnterp_id();
                // Only status 1 counts as collected; the default 2 or any other value shows it as
                // not collected.
                view.setCollected(collectionStatus == 1);
                positionStatus = detail.getPosi_status();//1开放 2关闭
                view.onStateChanged(detail.is_delivery());//显示投递状态
                moneyStatus = detail.isMoneyStatus();//true:未付款   false:已付款
            }
        });
        subscriptions.add(call);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 911 is the request code openPayPage uses; any other code or result is ignored, so a
        // cancelled payment leaves the user on this screen.
        if (requestCode == 911 && resultCode == ResultCodes.SUCCESS) {
            //支付回来
            openChat();
        }
    }

    public void onContactClick() {
        String theUserId = AppPreferences.getInstance().getUserId();
        // Checks run in a fixed order and the first failure shows its message and stops: not
        // logged in, position closed, no recruiter user name, then the recruiter being the current
        // user. positionStatus is 0 before loadDetail, so only an explicit 2 blocks here.
        if (TextUtils.isEmpty(theUserId)) {
            view.showMessage("请先登录");
            return;
        }

        if (positionStatus == 2) {
            view.showMessage("该职位已关闭");
            return;
        }
        if (TextUtils.isEmpty(username)) {
            view.showMessage("该公司没有伯乐天使，无法沟通");
            return;
        }
        if (AppPreferences.getInstance().getUsername().equals(username)) {
            view.showMessage("无法和自己沟通");
            return;
        }

        if (moneyStatus) {//如果是未付款状态，显示去支付
            requestPayment();
        } else {
            openChat();
        }

    }

    private void openChat() {
        // Contact bookkeeping runs on a new thread, while the chat screen below is started at once
        // without waiting for the save or the broadcast.
        ThreadUtils.runOnNewThread(new Runnable() {
            @Override
            public void run() {
                Map<String, EaseUser> mUserCache = getUserCache();
                // A recruiter not yet in the cache is created with the avatar and nickname from
                // the detail; a cached one has its avatar and nickname replaced where they differ.
                // Both paths then save through ContactHelper and ChatManager.
                if (!mUserCache.containsKey(username)) {
                    EaseUser user = new EaseUser(username);
                    user.setAvatar(avatarUrl);
                    user.setNickname(nickname);
                    new ContactHelper(MyApplication.getInstance()).saveContact(user);
                    ChatManager.getInstance().saveContact(user);
                } else {
                    EaseUser aUser = mUserCache.get(username);
                    if (!TextUtils.equals(aUser.getAvatar(), avatarUrl)) {
                        aUser.setAvatar(avatarUrl);
                    }
                    if (!aUser.getNickname().equals(nickname)) {
                        aUser.setNickname(nickname);
                    }
                    new ContactHelper(MyApplication.getInstance()).saveContact(aUser);
                    ChatManager.getInstance().saveContact(aUser);
                }
                LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(MyApplication.getInstance());
                // Notifies local receivers of "action_contact_changed" once the save is done,
                // still on the background thread.
                Intent intent = new Intent("action_contact_changed");
                broadcastManager.sendBroadcast(intent);
            }
        });

        Intent intent = new Intent(activity, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("userId", username); //聊天对象ID
        bundle.putString("posi_id", positionId);//职位ID
        bundle.putString("enterp_id", enterpId);//公司ID
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public void onNewIntent(Intent intent) {
    }

    public void toggleCollect(rx.subscriptions.CompositeSubscription subscription) {
        String theUserId = AppPreferences.getInstance().getUserId();
        if (TextUtils.isEmpty(theUserId)) {
            view.showMessage("请先登录");
            return;
        }

        // The requested status flips the current one: 1 (collected) sends 2, any other value sends
        // 1, passed as a string.
        int status = collectionStatus == 1 ? 2 : 1;
        // Uses the CompositeSubscription passed in rather than the field. Local state changes only
        // in onNext, so a failed request leaves the button as it was.
        subscription.add(ApiManager.getInstance().changeCollectStatus(positionId, "2", status + "", new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                // Flips according to the status held when the response arrives. A position of -1,
                // as after a link launch or a launch without an index, skips the EventBus post
                // that updates the originating list.
                if (collectionStatus == 1) {//取消收藏
                    collectionStatus = 2;
                    view.showMessage("已取消收藏");
                    view.setCollected(false);
                    if (position != -1) {//刷新原始页面的收藏状态
                        EventBus.getDefault().post(new JobCollectionEvent(collectionStatus, position));

                    }
                } else {//收藏
                    collectionStatus = 1;
                    view.showMessage("收藏成功");
                    view.setCollected(true);
                    if (position != -1) {//刷新原始页面的收藏状态
                        EventBus.getDefault().post(new JobCollectionEvent(collectionStatus, position));
                    }
                }
            }
        }));
    }

    public Map<String, EaseUser> getUserCache() {
        // Loads the contact list once and keeps it. If ChatPreferences returns null, the field
        // stays null, a new empty Hashtable is returned and the next call tries loading again.
        if (userCache == null) {
            userCache = new ChatPreferences(MyApplication.getInstance()).getContactList();
        }
        return userCache == null ? new Hashtable<String, EaseUser>() : userCache;
    }

    /**
     * 打开编辑职位页面
     */
    public void openEditPosition() {
        EditPositionActivityActivity.start(activity, teamId, positionId, enterpId, editLimit);
    }

    /**
     * 添加职位评论
     */
    public void openComments() {
        Intent intent = new Intent(activity, PostCommentsActivity.class);
        intent.putExtra("posi_id", positionId);
        activity.startActivity(intent);
    }

    public void openCompany() {
        Intent intent = new Intent(activity, CompanyDetailsActivity.class);
        intent.putExtra("enterpId", enterpId);
        activity.startActivity(intent);
    }

    public void openDepartment() {
        Intent intent = new Intent(activity, DepartmentDetailActivity.class);
        intent.putExtra("enterp_id", enterpId);
        intent.putExtra("team_id", teamId);
        activity.startActivity(intent);
    }

    public void requestPayment() {
        view.showLoadingDialog();
        // Requests the order for this company, team and position; the loading dialog is dismissed
        // on both the error and the success path.
        subscriptions.add(ApiManager.getInstance().getPayMoney(enterpId, teamId, positionId, new rx.Observer() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.dismissLoadingDialog();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                handlePayMoney((Data_EnterpPayMoney) o);
            }

            public void handlePayMoney(Data_EnterpPayMoney money) {
                view.dismissLoadingDialog();
                openPayPage(money);
            }
        }));
    }

    private void openPayPage(Data_EnterpPayMoney money) {
        Intent intent = new Intent(activity, PayActivity.class);
        // The whole order object goes under "OrderNum"; request code 911 routes the result back to
        // onActivityResult.
        intent.putExtra("OrderNum", money);
        intent.putExtra("enterpId", enterpId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("posiId", positionId);
        activity.startActivityForResult(intent, 911);
    }
}
