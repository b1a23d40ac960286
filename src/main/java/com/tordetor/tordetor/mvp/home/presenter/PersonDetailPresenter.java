/*
 * Backs a person detail screen: it reads the viewed person's id and list context from the
 * launching intent, or from a link's query string, then loads the profile through ApiManager and
 * hands it to the view. The load response is also stored in fields (HR name and avatar, collection
 * state, enterprise certification status), and later actions read them: inviteCandidate,
 * toggleCollect, startInterviewInvitation. Those actions should therefore run only after
 * loadDetail has succeeded. Every request is added to the caller's CompositeSubscription. Results
 * that other screens must see are posted on the EventBus, tagged with the list position.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.tordetor.tordetor.Data.RequestData.Data_PersonDetail;
import com.tordetor.tordetor.Data.RequestData.Data_position;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.PositionPickerDialog;
import com.tordetor.tordetor.mvp.entity.Event.DeliveryStatusEvent;
import com.tordetor.tordetor.mvp.entity.Event.TalentCollectionEvent;
import com.tordetor.tordetor.mvp.home.activities.InterviewInvitationActivity;
import com.tordetor.tordetor.mvp.home.view.PersonDetailView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import rx.Observer;
import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

/**
 * Holds per-screen state. The constructor fills it from the intent and the load response updates
 * it; nothing else resets it.
 */
public class PersonDetailPresenter {

    /**
     * Id of the person being viewed. It is sent with the detail load, the collection change, the
     * position invite and the interview invitation.
     */
    private String queryId;
    private PersonDetailView view;
    private Activity activity;
    private CompositeSubscription subscriptionManager;

    //人事信息
    private String hrUsername;
    private String hrNickname;
    private String hrHeadImg;

    //企业认证状态
    private int enterpriseAuthStatus;


    //收藏状态
    private int collectionStatus;
    /**
     * Position id handed in by the caller. When it is non-empty, inviteCandidate skips the
     * position picker and goes straight to the interview invitation.
     */
    private String posiId;
    private String enterpriseId;
    private String jobId;

    /**
     * Index of this person in the caller's list, or -1 when opened from a link or with no extra.
     * toggleCollect posts its event only when this is not -1, while markNotSuitable and the
     * invitation result post it regardless.
     */
    private int position;
    /**
     * When this is 1, onDetailLoaded skips the collect and invite setup and never records
     * enterpriseAuthStatus.
     */
    private int accountType;
    /**
     * Sent as "1" with the detail request when true, otherwise as an empty string.
     */
    private boolean showTel;
    /**
     * Chooses the invite button in onDetailLoaded: 1 and 3 show interview-invitation text (only 1
     * also shows the refuse control), 2 leaves the view untouched, and any other value shows the
     * position-intent text.
     */
    private int type = 0;


    public PersonDetailPresenter(PersonDetailView view, Activity activity, Intent intent,
                                 CompositeSubscription subscriptionManager) {
        queryId = "";
        enterpriseId = "";
        hrUsername = "";
        hrNickname = "";
        hrHeadImg = "";
        jobId = "";
        // 2 means not collected; toggleCollect treats every value other than 1 the same way.
        collectionStatus = 2;
        posiId = "";

        this.view = view;
        this.activity = activity;
        this.subscriptionManager = subscriptionManager;

        // Non-null only when the activity was started with a data URI, meaning it was opened from
        // a link.
        String dataString = intent.getDataString();
        if (dataString == null) {
            //app内进入
            queryId = intent.getStringExtra("query_id");
            type = intent.getIntExtra("type", 0);
            posiId = intent.getStringExtra("posi_id");
            jobId = intent.getStringExtra("job_id");
            //从AppPreferences获取企业id
            enterpriseId = AppPreferences.getInstance().getEnterpId();
            position = intent.getIntExtra("position", -1);
            showTel = intent.getBooleanExtra("isShowTel", false);
            accountType = intent.getIntExtra("accounttype", 0);
        }else {
            //通过链接进入,从链接参数中取query_id
            queryId= dataString.split("\\?")[1].split("=")[1];
            enterpriseId = AppPreferences.getInstance().getEnterpId();
            // In link mode, type, showTel and accountType keep their defaults, and posiId and
            // jobId stay empty.
            position = -1;
        }

    }

    //加载个人信息
    public void loadDetail() {
        view.showLoading();
        // On failure only the empty view is shown. On success onDetailLoaded hides the loading
        // state and fills the page.
        Subscription requestCall = ApiManager.getInstance().getPersonDetail(queryId, showTel ? "1" : "",
                new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showEmptyView();
                        ErrorHandler.handleError(e);

                    }

                    @Override
                    public void onNext(Object o) {
                        onDetailLoaded(((Data_PersonDetail) o));
                    }

                    //刷新主界面
                    public void onDetailLoaded(Data_PersonDetail personDetail) {
                        view.hideLoading();
                        view.setBannerImages(personDetail.getImg_url());
                        view.showPersonDetail(personDetail, queryId);

                        // Kept so startInterviewInvitation can pass the HR identity on as extras.
                        hrUsername = personDetail.getUserArr().getUsername();
                        hrNickname = personDetail.getUserArr().getNickname();
                        hrHeadImg = personDetail.getUserArr().getHead_img();

                        // 1 marks the viewer's own profile, which hides the collect button; any
                        // other value shows it in the stored state.
                        int oneself = personDetail.getOneself();
                        collectionStatus = personDetail.getIs_collection();

                        //accounttype为1时不显示收藏和邀请
                        if (accountType != 1) {
                            //如果是本人的主页那么也不显示收藏
                            if (oneself == 1) view.setCollectState(false, false);
                            else view.setCollectState(collectionStatus == 1, true);

                            // The default branch comes first but still only catches values other
                            // than 1, 2 and 3. Only that branch lets the response decide whether
                            // the button is enabled.
                            switch (type) {
                                default:
                                    view.setSendWantText("向TA发送职位意向", personDetail.is_positioninvite());
                                    break;
                                case 1:
                                    view.setSendWantText("向TA发送面试邀请", true);
                                    view.setRefusedVisible(true);
                                    break;
                                case 2:
                                    break;
                                case 3:
                                    view.setSendWantText("向TA发送面试邀请", true);
                                    view.setRefusedVisible(false);
                                    break;
                            }
                            //记录企业认证状态
                            enterpriseAuthStatus = personDetail.getEnterp_rzstatus();
                        }
                    }
                });
        // Registered so the owner of the shared CompositeSubscription can cancel it together with
        // the others.
        subscriptionManager.add(requestCall);

    }

    //向TA发起面试邀请
    public void startInterviewInvitation(String posiId, String jobId) {
        // Request code 800 is matched in onActivityResult to react to a sent invitation.
        Intent intent = new Intent(activity, InterviewInvitationActivity.class);
        intent.putExtra("enterp_id", "" + enterpriseId);
        intent.putExtra("posi_id", posiId);
        intent.putExtra("query_id", queryId);
        intent.putExtra("job_id", jobId);
        intent.putExtra("position", position);
        intent.putExtra("h_username", hrUsername);
        intent.putExtra("h_nickname", hrNickname);
        intent.putExtra("head_img", hrHeadImg);
        activity.startActivityForResult(intent, 800);
    }

    //发送职位邀约
    public void sendPositionInvite(String posiId) {
        // On success this only shows a toast; no local state or event changes.
        subscriptionManager.add(ApiManager.getInstance().getPersonDetailStatus(queryId, posiId, ""
                + enterpriseId, new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                view.showToast("职位邀约已发送");
            }
        }));
    }

    //向TA发起邀请
    public void inviteCandidate() {

        // A missing user id blocks the invite before any certification check.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            view.showToast("请登录");
            return;
        }
        // Statuses 1, 2 and 4 each stop with their own toast. Any other value proceeds, including
        // 0 when the detail has not loaded yet. For example, status 3 reaches the default branch.
        switch (enterpriseAuthStatus) {
            case 1:
                view.showToast("企业未认证，请认证");
                break;
            case 2:
                view.showToast("企业认证中，请耐心等待");
                break;
            case 4:
                view.showToast("企业认证失败，请重新认证");
                break;
            default:
                // Without a preset position, the picker is opened with type 0, so choosing a
                // position sends a position invite rather than an interview invitation.
                if (!TextUtils.isEmpty(posiId)) {
                    startInterviewInvitation(posiId, jobId);
                }else loadPositions(0);
                break;
        }
    }


    //加载企业下的职位列表
    //type 0代表发送职位邀约 1代表已选中的发送面试邀请
    private void loadPositions(final int type) {
        // The type parameter shadows the field of the same name. Progress is hidden on both the
        // error path and the result path.
        view.showProgress(true);
        Subscription requestCall = ApiManager.getInstance().getPositionList("" + enterpriseId, "",
                "1", new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                        view.showProgress(false);
                    }

                    @Override
                    public void onNext(Object o) {
                        onPositionsLoaded(((List<Data_position>) o));
                    }

                    //职位列表请求返回
                    public void onPositionsLoaded(List<Data_position> positions) {
                        view.showProgress(false);
                        // A null or empty list ends with a toast and no dialog.
                        if (positions == null || positions.size() == 0) {
                            view.showToast("没有可选择的职位");
                            return;
                        }
                        showPositionDialog(positions, type);
                    }
                });

        subscriptionManager.add(requestCall);
    }

    //职位列表对话框(选择职位)
    //type 0代表发送职位邀约 1代表已选中的发送面试邀请
    private void showPositionDialog(List<Data_position> positions, final int type) {
        // Type 0 sends a position invite for the picked id. Type 1 opens the interview invitation
        // with an empty job id. Any other type does nothing on selection.
        PositionPickerDialog dialog = new PositionPickerDialog(activity, positions, new
                PositionPickerDialog.OnPositionSelectedListener() {
                    @Override
                    public void onPositionSelected(Data_position position) {
                        switch (type) {
                            case 0:
                                sendPositionInvite(position.getPosi_id());
                                break;
                            case 1:
                                startInterviewInvitation(position.getPosi_id(), "");
                                break;
                        }
                    }
                });
        dialog.show();
    }

    //标记不合适
    public void markNotSuitable() {
        // Status "3" is sent for not suitable. On success a DeliveryStatusEvent with this position is posted
        // before the page closes.
        Subscription requestCall = ApiManager.getInstance().updateDeliverStatus(jobId, "3", new Observer() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On failure the page stays open and no event is posted.
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                view.showToast("操作成功");
                EventBus.getDefault().post(new DeliveryStatusEvent(position, "不合适"));
                // The event is posted before finish so list screens receive the new status.
                activity.finish();
            }
        });
        subscriptionManager.add(requestCall);
    }

    //点击切换收藏状态
    public void toggleCollect() {

        // Collecting needs a logged-in user, like inviting.
        if (TextUtils.isEmpty(AppPreferences.getInstance().getUserId())) {
            view.showToast("请登录");
            return;

        }
        //收藏状态
        int collectStatus = collectionStatus == 1 ? 1 : 2;

        // collectStatus carries the current state, not the target: 1 when collected, otherwise 2.
        Subscription requestCall = ApiManager.getInstance().changeCollectStatus(queryId, "1",
                "" + collectStatus, new Observer() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {

                        // Local state is flipped only after the server accepts the change, so a
                        // failed request leaves the button as it was.
                        if (collectionStatus == 1) {
                            view.setCollectState(false, true);
                            collectionStatus = 2;
                            view.showToast("已取消收藏");
                        } else {
                            view.setCollectState(true, true);
                            collectionStatus = 1;
                            view.showToast("收藏成功");
                        }
                        // Only a screen opened from a list (position not -1) notifies that list
                        // about the new state.
                        if (position != -1) {
                            EventBus.getDefault().post(new TalentCollectionEvent(collectionStatus, position));
                        }
                    }
                });

        subscriptionManager.add(requestCall);
    }

    //从其他界面回调
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result without data is ignored, even for request 800 with RESULT_OK.
        if (data == null) {
            return;
        }

        switch (requestCode) {
            case 800:
                // After an invitation is sent, the refuse control is hidden and the list entry is
                // marked as accepted.
                if (resultCode == ResultCodes.RESULT_OK) {
                    view.setRefusedVisible(false);
                    Log.i("PersonDetail", "发送面试 邀请回调");
                    EventBus.getDefault().post(new DeliveryStatusEvent(position, "接受投递"));
                }
                break;
        }
    }

}
