/*
 * Shows one application, chosen by bkId, together with its chain of approval steps, and offers
 * approve/reject buttons or a withdraw button. start passes type and bkId, initData reads them and
 * builds the approval list, and onResume calls loadDetail on every return to the screen, so it
 * reloads after the approve or reject screens close. loadDetail fills the header fields, keeps
 * subjectId from the last approval step for the approve and reject buttons, picks which buttons to
 * show from type and the server flags, and refreshes the step list. withdrawApply deletes the
 * application and closes the screen on success.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tordetor.tordetor.Data.RequestData.Data_BKApplyDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.AgreeApprovaActivity;
import com.tordetor.tordetor.mvp.home.activities.vacateManagerment.DisAgressArrovaActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.widget.ContentPopup;

import java.util.ArrayList;
import java.util.List;

public class MyBkApplayDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.iv_statue)
    ImageView ivStatue;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.tv_bktime)
    TextView tvBkDate;
    @BindView(R.id.tv_bkTime)
    TextView tvBkTime;
    @BindView(R.id.tv_bktype)
    TextView tvBktype;
    @BindView(R.id.tv_reason)
    TextView tvReason;

    @BindView(R.id.ry_progress)
    RecyclerView ryProgress;
    /**
     * Adapter for the approval steps; each row shows the approver, a status text, a status image,
     * an optional end time and an optional info icon.
     */
    private BaseQuickAdapter<Data_BKApplyDetail.CheckArrBean, BaseViewHolder> approvalAdapter;
    /**
     * Backing list for the first adapter instance; loadDetail later swaps in the server's list
     * with setNewData.
     */
    private List<Data_BKApplyDetail.CheckArrBean> checkArrList;

    //底部按钮
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_disagress)
    Button btnDisagress;
    @BindView(R.id.btn_agree)
    Button btnAgree;
    @BindView(R.id.btn_repeal)
    Button btnRepeal;
    /**
     * Parent of the approval rows, taken in onCreateViewHolder; the info popup needs it and is not
     * shown while it is still null.
     */
    private ViewGroup parentView;
    /**
     * Set only after a successful load; until then the approve and reject buttons do nothing.
     */
    private String subjectId;
    private String bkId;
    /**
     * Selects the button rule in loadDetail; MyBkApplyListActivity passes 1.
     */
    private int type;

    public static void start(Activity activity,int type,String bkId){
        Intent intent = new Intent(activity,MyBkApplayDetailActivity.class);
        intent.putExtra("bkId",bkId);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }
    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("申请详情");
        tvRightTitlebar2.setVisibility(View.GONE);

        Intent intent = getIntent();
        bkId = intent.getStringExtra("bkId");
        // The fallback is the field's own initial value, 0. That matches no case in loadDetail, so
        // both button areas stay hidden.
        type = intent.getIntExtra("type",type);

        setupApprovalList();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bkapply_detail;

    }
    private void setupApprovalList() {
        ryProgress.setHasFixedSize(true);
        // The layout manager gets the application context from MyApplication, not this activity.
        ryProgress.setLayoutManager(new LinearLayoutManager(MyApplication.getContext(), LinearLayoutManager.VERTICAL, false));
        if (checkArrList == null){
            checkArrList = new ArrayList<>();
        }
        approvalAdapter = new BaseQuickAdapter<Data_BKApplyDetail.CheckArrBean, BaseViewHolder>(R.layout.item_card_approvals, checkArrList) {

            @Override
            protected void convert(BaseViewHolder holder, Data_BKApplyDetail.CheckArrBean item) {
                bindItem(holder, item);
            }

            @Override
            public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Keeps the parent each time a view holder is created, so it is set once the first
                // row exists.
                parentView = parent;
                return super.onCreateViewHolder(parent, viewType);
            }

            protected void bindItem(BaseViewHolder holder, final Data_BKApplyDetail.CheckArrBean item) {
                holder.setText(R.id.tv_name, item.getSp_realname());
                holder.setText(R.id.tv_types, item.getStatusStr());

                final ImageView lookInfoView = holder.getView(R.id.iv_lookInfo);
                TextView endTimeView = holder.getView(R.id.tv_time_end);
                ImageView statusView = holder.getView(R.id.iv_statue);

                // The info icon appears only when the status is not "1" and the step has non-empty
                // content. Tapping it shows that content in a ContentPopup anchored to the icon.
                // INVISIBLE keeps the icon's space in the row.
                if (!"1".equals(item.getStatus()) && item.getContent() != null && item.getContent().length() > 0) {
                    lookInfoView.setVisibility(View.VISIBLE);
                    lookInfoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (parentView != null) {
                                new ContentPopup(MyBkApplayDetailActivity.this, parentView, item.getContent()).showAt(lookInfoView);
                            }
                        }
                    });
                } else {
                    lookInfoView.setVisibility(View.INVISIBLE);
                }

                // The end time view is made visible and filled only when the value is non-empty;
                // this code does not hide it otherwise.
                if (item.getEndtime() != null && item.getEndtime().length() > 0) {
                    endTimeView.setVisibility(View.VISIBLE);
                    endTimeView.setText(item.getEndtime());
                }

                // Status "1" shows the wait_for image, "2" the agree image and "3" the disagree
                // image. Any other value leaves the image as it was.
                switch (item.getStatus()) {
                    case "1":
                        statusView.setImageResource(R.drawable.wait_for);
                        break;
                    case "3":
                        statusView.setImageResource(R.drawable.disagree);
                        break;
                    case "2":
                        statusView.setImageResource(R.drawable.agree);
                        break;
                }
            }
        };
        ryProgress.setAdapter(approvalAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first start and every time the screen returns, such as after
        // DisAgressArrovaActivity or AgreeApprovaActivity finish.
        loadDetail();
    }

    private void loadDetail() {
        // The dialog is created lazily here or in withdrawApply, whichever runs first, and then
        // shared.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getBkApplyDetail(bkId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
                // On failure the error view is shown and the earlier fields are left as they were.
                llErrorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(Object o) {
                onDetailLoaded((Data_BKApplyDetail)o);
            }

            public void onDetailLoaded(Data_BKApplyDetail detail){
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.GONE);
                Data_BKApplyDetail.ListArrBean listArr = detail.getListArr();
                tvName.setText(listArr.getRealname());
                tvJob.setText(listArr.getPosition());
                tvGroupName.setText(listArr.getGroup_name());
                tvTeamName.setText(listArr.getTeam_name());
                tvApplyTime.setText(listArr.getAddtime());
                tvState.setText(listArr.getStatestr());
                tvBkDate.setText(listArr.getFillcardDays());
                tvBkTime.setText(listArr.getFillcardHour());
                tvBktype.setText(listArr.getSigntypes());
                tvReason.setText(listArr.getContent());
                // Takes the subject id from the last approval step; with three steps, this is
                // index 2.
                subjectId = detail.getCheckArr().get(detail.getCheckArr().size()-1).getSubject_id();

                // Both areas are hidden first, so a reload after a state change doesn't leave
                // stale buttons visible.
                btnRepeal.setVisibility(View.GONE);
                llBottom.setVisibility(View.GONE);
                // When both flags are true, type 1 shows only the withdraw button, while types 2
                // and 3 show only the approve/reject bar.
                switch (type){
                    case 1:
                        if (detail !=null && detail.isIs_withdraw()){
                            btnRepeal.setVisibility(View.VISIBLE);
                        }
                        else if(detail != null && detail.isIs_examine()){
                            llBottom.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 2:
                    case 3:
                        if (detail !=null && detail.isIs_examine()){
                            llBottom.setVisibility(View.VISIBLE);
                        }else if (detail != null && detail.isIs_withdraw()){
                            btnRepeal.setVisibility(View.VISIBLE);
                        }
                        break;

                }
                if (approvalAdapter!=null){
                    // Replaces the approval rows with the server's list; the header fields above
                    // are already filled by this point.
                    approvalAdapter.setNewData(detail.getCheckArr());
                }
            }
        }));

    }

    @OnClick({R.id.iv_back_titlebar2, R.id.btn_disagress, R.id.btn_agree, R.id.btn_repeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn_disagress:
                if (subjectId != null){
                    // Passes subjectId, the fixed value 2 and bkId; both buttons do nothing until
                    // a load has set subjectId.
                    DisAgressArrovaActivity.start(this,subjectId,2,bkId);
                }
                break;
            case R.id.btn_agree:
                if (subjectId != null){
                    AgreeApprovaActivity.start(this,subjectId,2,bkId);
                }
                break;
            case R.id.btn_repeal:
                withdrawApply();
                break;
        }
    }
    /**
     * Asks the server to delete bkId. On success it shows a toast and finishes. On error the
     * dialog closes, ErrorHandler reports the error and the screen stays open.
     */
    private void withdrawApply() {
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this,"加载中...");
        }
        loadingDialog.show();

        subscription.add(ApiManager.getInstance().deleteBk(bkId, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                ToastUtils.showToast(MyApplication.getContext(),"撤回成功");
                finish();
            }
        }));

    }
}
