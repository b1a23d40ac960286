/*
 * Drives a job detail screen. The constructor takes the job id and list index from the launching
 * intent, and loadJobDetail fetches the detail through ApiManager. The response is pushed to the
 * view, and the fields needed later are kept. Those kept fields feed the edit, comments,
 * accommodation and share actions, so those actions depend on the detail having loaded first.
 * Results from the edit and accommodation screens come back through onActivityResult, which either
 * updates the view in place or, when the edit screen reports type 0, calls finishWithResult to end
 * the activity.
 */
package com.tordetor.tordetor.mvp.home.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tordetor.tordetor.Data.RequestData.Data_JobDetail;
import com.tordetor.tordetor.Data.RequestData.Position;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.mvp.entity.Shared;
import com.tordetor.tordetor.mvp.home.activities.AccommodationSetActivity;
import com.tordetor.tordetor.mvp.home.activities.EditPositionActivityActivity;
import com.tordetor.tordetor.mvp.home.activities.PostCommentsActivity;
import com.tordetor.tordetor.mvp.home.view.MyPostJobView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ShareHelper;

import java.util.ArrayList;
import java.util.List;

import com.tordetor.tordetor.network.ApiSubscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * 职位详情
 * */

public class JobDetailPresenter2 {

    private MyPostJobView view;
    /**
     * Owned by the caller; every request started here is added to it so the caller can unsubscribe
     * them together.
     */
    private CompositeSubscription subscriptions;
    /**
     * The intent passed to the constructor; finishWithResult writes its extras into this same
     * object and returns it as the activity result.
     */
    private Intent intent;
    private Activity activity;

    /**
     * 职务详情各项数据
     */
    private String positionId = "";    //职位id---posi_id
    /**
     * Filled only by handleDetail and then passed to the edit screen.
     */
    private String teamId = "";
    private String enterpriseId;    //企业id--enterp_id
    private String jobName;  //职务名称---name
    private String salary;  //薪资待遇--- salary
    /**
     * Set by handleDetail and replaced by the accommodation screen's result; openAccommodation
     * casts it to ArrayList when passing it on.
     */
    private List<String> posiImages;    //职位图片  列表
    private String posiAddress;     //地址
    private String promise;     //承诺
    /**
     * Stays null until a detail response supplies it; share refuses to run while it is null.
     */
    private Shared shareInfo;

    private ShareHelper shareHelper;
    /**
     * Index read from the "position" extra, -1 when absent, and sent back unchanged by
     * finishWithResult.
     */
    private int positionIndex;  //职位position

    /**
     * 0x1f4 is 500 and 0x1f5 is 501, the literal cases matched in onActivityResult.
     */
    private int REQUEST_EDIT_POSITION = 0x1f4;
    private int REQUEST_ACCOMMODATION = 0X1f5;

    public JobDetailPresenter2(Activity activity, MyPostJobView view, Intent intent, CompositeSubscription manager) {
        this.activity = activity;
        this.view = view;
        this.subscriptions = manager;
        this.intent = intent;

        // Only the id and the index are read here; every other field waits for loadJobDetail.
        positionId = intent.getStringExtra("posi_id");
        positionIndex = intent.getIntExtra("position", -1);
    }

    /**
     * 加载职位详情
     */
    public void loadJobDetail() {
        this.view.showLoading();
        // On failure the error state is shown and the exception goes to ErrorHandler; on success
        // the detail goes to handleDetail.
        Subscription request = ApiManager.getInstance().getJobDetail(positionId, new ApiSubscriber<Data_JobDetail>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                view.showError();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Data_JobDetail response) {
                handleDetail(response);
            }

            /**
             * 处理返回结果。
             *
             * @param response
             */
            private void handleDetail(Data_JobDetail response) {
                // The server's id replaces the one from the intent, so later edit, comment and
                // accommodation calls use it.
                positionId = response.getPosi_id();
                teamId = response.getTeam_id();
                // Edit and share buttons are shown or hidden from the response flags.
                view.showEditButton(response.is_operation());
                view.showShareButton(response.is_share());
                enterpriseId = response.getEnterp_id();
                view.showImages(response.getImg_url());
                // Prefixing "" converts the numeric collect count to a String for the view.
                view.setAttention("" + response.getCollect_num());
                jobName = response.getName();
                view.setJobNumbers("招聘人数" + response.getNumbers());
                view.setJobName(jobName);
                salary = response.getSalary();
                view.setSalary(salary);
                view.setAddress(response.getEnterp_address());
                view.setWorkTime(response.getWorkyears());
                view.setEducation(response.getEducation());
                // Kept because applyPositionResult later shows it again next to an updated
                // probation value.
                promise = response.getPromise();
                view.setPromise(promise, response.getProbation());
                view.setJobDetail(response.getPosi_details());
                view.setSkill(response.getSkills());
                view.setPromotion(response.getPromote());
                view.showEvaluations(response.getEvaluateArr(), response.getEvaluateNums());
                view.setBrowseNum(response.getBrowsenum());
                view.setDeliveryNum(response.getDeliveryNums());
                view.setConsultationNum(response.getConsultationNums());

                view.setEats(response.getIs_bageats());
                view.setQuarter(response.getIs_quarter());
                // Images and address are kept so openAccommodation can hand them to the
                // accommodation screen.
                posiImages = response.getPosi_img();
                posiAddress = response.getPosi_address();
                view.showLivePictures(posiImages, posiAddress);
                shareInfo = response.getWxshare();
            }
        });

        subscriptions.add(request);
    }

    /**
     * 打开编辑职位页面
     */
    public void openEditPosition() {
        // teamId and enterpriseId are set only in handleDetail, so this should be called after the
        // detail has loaded; the result returns with request code 500.
        EditPositionActivityActivity.start(activity, teamId, positionId, enterpriseId, REQUEST_EDIT_POSITION);
    }

    /**
     * 页面返回处理
     *
     * @param requestCode
     * @param resultCode
     * @param intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results other than ResultCodes.SUCCESS are ignored, as are request codes other than 500
        // and 501.
        if (resultCode == ResultCodes.SUCCESS) {
            switch (requestCode) {
                case 500:
                    applyPositionResult(intent);
                    break;
                case 501:
                    // Reads back the same "pic" and "posi_address" keys openAccommodation sends,
                    // keeps them, and redraws the live pictures.
                    posiImages = intent.getStringArrayListExtra("pic");
                    posiAddress = intent.getStringExtra("posi_address");
                    view.showLivePictures(posiImages, posiAddress);
                    break;
            }
        }
    }

    /**
     * 编辑职位页面的返回结果：type为1时刷新职位信息，为0时关闭本页面。
     */
    private void applyPositionResult(Intent intent) {
        // Defaults to -1 when the extra is missing, which matches neither branch, so nothing
        // changes.
        int type = intent.getIntExtra("type", -1);
        if (type == 1) {
            Position updatePosition = (Position) intent.getSerializableExtra("position");
            jobName = updatePosition.getName();
            view.setJobName(jobName);
            salary = updatePosition.getSalary();
            view.setSalary(salary);
            view.setJobNumbers("招聘人数" + updatePosition.getNumbers());
            view.setWorkTime(updatePosition.getWorkyears());
            view.setEducation(updatePosition.getEducation());
            view.setJobDetail(updatePosition.getPosi_details());
            view.setSkill(updatePosition.getSkills());
            view.setPromotion(updatePosition.getPromote());

            view.setEats(updatePosition.getIs_bageats());
            view.setQuarter(updatePosition.getIs_quarter());
            // The promise text stays the one from the loaded detail; only the probation part comes
            // from the edited position.
            view.setPromise(promise, updatePosition.getProbation());
        } else if (type == 0) {
            finishWithResult(0);
        }
    }

    public void openComments() {
        // positionId is the server's id once the detail has loaded.
        Intent intent = new Intent(activity, PostCommentsActivity.class);
        intent.putExtra("posi_id", positionId);
        activity.startActivity(intent);
    }

    /**
     * 通过intent返回type, position, JName（岗位名称）, Salary（薪资待遇）并关闭页面
     */
    public void finishWithResult(int type) {
        // Example: finishWithResult(1) with positionIndex 3 returns type 1, position 3 and the
        // current job name and salary; finishWithResult(0) returns only type 0 and position 3.
        intent.putExtra("type", type);
        intent.putExtra("position", positionIndex);
        if (type == 1) {
            intent.putExtra("JName", jobName);
            intent.putExtra("Salary", salary);
        }
        activity.setResult(ResultCodes.SUCCESS, intent);
        activity.finish();
    }

    /**
     * 打开安排住宿页面
     */
    public void openAccommodation() {
        Intent intent = new Intent(activity, AccommodationSetActivity.class);
        // Images and address are added only when present, so the accommodation screen may receive
        // neither; the id goes under the key "posiId".
        if (posiImages != null) {
            intent.putStringArrayListExtra("pic", (ArrayList<String>) posiImages);
        }
        if (!TextUtils.isEmpty(posiAddress)) {
            intent.putExtra("posi_address", posiAddress);
        }
        intent.putExtra("posiId", positionId);
        // The result returns with request code 501 and is handled in onActivityResult.
        activity.startActivityForResult(intent, REQUEST_ACCOMMODATION);
    }

    /**
     * 微信分享
     */
    public void share() {
        if (shareInfo == null) {
            view.showMessage("分享失败");
            return;
        }

        // The helper is built once, with the share info present at the first call and shared type
        // 3, and reused by every later call.
        if (shareHelper == null) {
            shareInfo.setSharedType(3);
            shareHelper = new ShareHelper(activity, shareInfo);
        }
        shareHelper.share();
    }

    /**
     * 分享结束，关闭提示窗体
     */
    public void dismissShare() {
        // Does nothing if share has never built a helper.
        if (shareHelper != null) {
            shareHelper.dismissProgress();
        }
    }
}
