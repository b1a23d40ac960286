/*
 * Shows one approval request and lets the approver agree or disagree. start passes a subject id, a
 * request type and a read flag as intent extras, and initData copies them into fields. onResume
 * calls loadDetail each time the screen returns to the foreground, so the data refreshes after
 * AgreeApprovaActivity or DisAgressArrovaActivity closes. loadDetail fetches with
 * ApiManager.getApproveDetail, and bindDetail fills the header, then one of two row sets chosen by
 * the type, then the progress list.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_ApproveDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.LeaveDetailWithEndAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;

/**
 * 审批详情
 */
public class ApprovaDetailActivity extends BaseActivity {


    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_state)
    TextView tvSqState;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.tv_leaveType)
    TextView tvLeaveType;
    @BindView(R.id.ll_duration)
    LinearLayout llDuration;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.ll_applyreason)
    LinearLayout llApplyReason;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ry_progress)
    RecyclerView ryProgress;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.ll_leaveDuration)
    LinearLayout llLeaveDuration;
    @BindView(R.id.tv_leave_duration)
    TextView tvLeaveDuration;
    @BindView(R.id.ll_leaveTime)
    LinearLayout llLeaveTime;
    @BindView(R.id.tv_leavetime)
    TextView tvLeavetime;
    @BindView(R.id.ll_leaveReason)
    LinearLayout llLeaveReason;
    @BindView(R.id.tv_leaveReason)
    TextView tvLeaveReason;
    @BindView(R.id.ll_leaveDetailReason)
    LinearLayout llLeaveDetailReason;
    @BindView(R.id.tv_leaveDetailReason)
    TextView tvLeaveDetailReason;
    @BindView(R.id.ll_wantLeaveTime)
    LinearLayout llWantLeaveTime;
    @BindView(R.id.tv_wantleavetime)
    TextView tvWantleavetime;
    @BindView(R.id.ll_transforPeople)
    LinearLayout llTransforPeople;
    @BindView(R.id.tv_trasforPeople)
    TextView tvTrasforPeople;
    @BindView(R.id.ll_leaveThing)
    LinearLayout llLeaveThing;
    @BindView(R.id.tv_leavething)
    TextView tvLeavething;
    @BindView(R.id.ll_bottom)
    LinearLayout llControl;//审批控制项
    /**
     * Identifies the request both for the detail fetch and for the agree and disagree screens.
     */
    private String subjectId;
    private int leaveType;//申请类型，1为请假
    /**
     * Sent with every fetch unchanged; it is 1 when the extra is absent.
     */
    private int isRead;//是否已读
    /**
     * The keys "subjectId", "type" and "isRead" must match the ones initData reads.
     */
    public static void start(Activity from,int type,int isRead, String subjectId) {
        Intent start = new Intent(from, ApprovaDetailActivity.class);
        start.putExtra("subjectId", subjectId);
        start.putExtra("type",type);
        start.putExtra("isRead",isRead);
        from.startActivity(start);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("审核详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Missing extras give a null subject id, type 0 (which selects the non-leave rows in
        // bindDetail) and read flag 1.
        subjectId = getIntent().getStringExtra("subjectId");
        leaveType = getIntent().getIntExtra("type",0);
        isRead = getIntent().getIntExtra("isRead",1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initData means every resume sends a new request and rebinds
        // all views.
        loadDetail();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_approva_deatil;
    }


    /**
     * Agree and disagree both open their screen with the subject id and fixed arguments 1 and "";
     * the outcome appears through the reload in onResume on return.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.btn_agree, R.id.btn_disagress})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_agree://同意
                AgreeApprovaActivity.start(this, subjectId,1,"");
                break;

              case R.id.iv_back_titlebar2:
                  finish();
                break;
            case R.id.btn_disagress://不同意
                DisAgressArrovaActivity.start(this, subjectId,1,"");
                break;

        }
    }

    /**
     * Reuses the inherited loading dialog, creating it on the first call, and registers the fetch
     * with the inherited subscription.
     */
    private void loadDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getApproveDetail(isRead,subjectId, new ApiSubscriber() {
            @Override
            public void onNext(Object data) {
                // The payload arrives as Object and is cast to Data_ApproveDetail before binding.
                Data_ApproveDetail response = (Data_ApproveDetail) data;
                bindDetail(response);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The dialog closes and the error view shows; a later successful load hides the
                // error view again.
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            // Declared on the anonymous subscriber and called only from onNext, so it dismisses
            // the dialog itself.
            public void bindDetail(Data_ApproveDetail data) {
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.GONE);
                // The agree and disagree controls are visible only when the server reports
                // is_subject as true.
                llControl.setVisibility(data.isIs_subject()?View.VISIBLE:View.GONE);
                Data_ApproveDetail.UserArrBean userArr = data.getUserArr();
                tvName.setText(userArr.getRealname());
                tvJob.setText(userArr.getPosition());
                tvTeamName.setText(userArr.getTeam_name());
                tvGroupName.setText(userArr.getGroup_name());
                Data_ApproveDetail.LeaveArrBean leaveArr = data.getLeaveArr();
                tvSqState.setText(leaveArr.getSq_status());
                tvApplyTime.setText(leaveArr.getAddtime());
                // Type 1 takes its label from getTypes; any other type uses getLztypes.
                tvLeaveType.setText(leaveType == 1 ? leaveArr.getTypes() : leaveArr.getLztypes());
                // Each branch only makes its own rows visible and never hides the other set, so
                // the layout decides how the other rows start.
                if (leaveType == 1) {
                    llLeaveTime.setVisibility(View.VISIBLE);
                    // Start and end text are joined with a hyphen without reformatting.
                    tvLeavetime.setText(leaveArr.getStarttime() + "-" + leaveArr.getSq_endtime());
                    tvDuration.setText(leaveArr.getDuration());
                    llDuration.setVisibility(View.VISIBLE);
                    llApplyReason.setVisibility(View.VISIBLE);
                    tvReason.setText(leaveArr.getSq_content());
                } else {
                    llLeaveReason.setVisibility(View.VISIBLE);
                    tvLeaveReason.setText(leaveArr.getQuitreason());
                    llLeaveDetailReason.setVisibility(View.VISIBLE);
                    tvLeaveDetailReason.setText(leaveArr.getSpecific());
                    llWantLeaveTime.setVisibility(View.VISIBLE);
                    tvWantleavetime.setText(leaveArr.getEstimatetime());
                    llTransforPeople.setVisibility(View.VISIBLE);
                    tvTrasforPeople.setText(leaveArr.getTransfer_id());
                    llLeaveThing.setVisibility(View.VISIBLE);
                    tvLeavething.setText(leaveArr.getLzcontent());
                }
                // A new layout manager and adapter are set on each bind, so a reload replaces the
                // progress list rather than adding to it.
                ryProgress.setLayoutManager(new LinearLayoutManager(ApprovaDetailActivity.this));
                ryProgress.setHasFixedSize(true);
                ryProgress.setAdapter(new LeaveDetailWithEndAdapter(data.getSubjectArr(),ApprovaDetailActivity.this));
            }
        }));

    }
}
