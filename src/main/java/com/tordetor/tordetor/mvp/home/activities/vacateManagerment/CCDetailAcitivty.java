/*
 * Shows the detail of one CC'd request. initData reads subject_id, types, isRead and ttypes from
 * the intent, and loadDetail then fetches the record through ApiManager.getCCInfo behind a loading
 * dialog. The reply fills the applicant fields and then either the leave rows or the resignation
 * rows, depending on ttypes. It also feeds subjectArr to a LeaveDetailWithEndAdapter in the
 * RecyclerView. A failed request reveals the error view instead.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_CCInfo;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.adapter.LeaveDetailWithEndAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;

public class CCDetailAcitivty extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
    @BindView(R.id.rv) RecyclerView recyclerView;
    @BindView(R.id.tv_name) TextView tvName;
    @BindView(R.id.tv_groupName) TextView tvGroupName;
    @BindView(R.id.tv_teamName) TextView tvTeamName;
    @BindView(R.id.tv_job) TextView tvJob; // 职位
    @BindView(R.id.tv_state) TextView tvSqState;

    @BindView(R.id.tv_applyTime) TextView tvApplyTime;
    @BindView(R.id.tv_leaveType) TextView tvLeaveType;
    @BindView(R.id.ll_leaveTime) LinearLayout llLeaveTime;
    @BindView(R.id.tv_leavetime) TextView tvLeavetime;
    @BindView(R.id.ll_duration) LinearLayout llDuration;
    @BindView(R.id.tv_duration) TextView tvDuration;
    @BindView(R.id.ll_applyreason) LinearLayout llApplyReason;
    @BindView(R.id.tv_reason) TextView tvReason; // 请假原因

    @BindView(R.id.ll_leaveReason) LinearLayout llLeaveReason;
    @BindView(R.id.tv_leaveReason) TextView tvLeaveReason; // 离职原因
    @BindView(R.id.ll_leaveDetailReason) LinearLayout llLeaveDetailReason;
    @BindView(R.id.tv_leaveDetailReason) TextView tvLeaveDetailReason; // 具体离职原因
    @BindView(R.id.ll_wantLeaveTime) LinearLayout llWantLeaveTime;
    @BindView(R.id.tv_wantleavetime) TextView tvWantleavetime; // 期望离职时间
    @BindView(R.id.ll_transforPeople) LinearLayout llTransforPeople;
    @BindView(R.id.tv_trasforPeople) TextView tvTrasforPeople; // 工作移交人
    @BindView(R.id.ll_leaveThing) LinearLayout llLeaveThing;//  物品项目移交
    @BindView(R.id.tv_leavething) TextView tvLeavething;

    /**
     * Made visible only when the detail request fails.
     */
    @BindView(R.id.ll_errorView) LinearLayout llErrorView;
    @BindView(R.id.tv_leave_duration) TextView tvLeaveDuration;
    @BindView(R.id.ll_leaveDuration) LinearLayout llLeaveDuration;

    private String subjectId;
    /**
     * Sent to getCCInfo along with subjectId and isRead; CCListAcitivity passes 0.
     */
    private int types = 0;
    /**
     * The read state sent with the request, which defaults to 1 when no extra is given.
     */
    private int isRead = 1;
    private int ttypes; // ttypes用于标记为请假申请还是离职申请

    /**
     * The parameters come in the order subjectId, ttypes, types, isRead, which differs from the
     * order the extras are written. Callers must match the parameter order, not the key order.
     */
    public static void start(Activity context, String subjectId, int ttypes, int types, int isRead) {
        Intent starter = new Intent(context, CCDetailAcitivty.class);
        starter.putExtra("subject_id", subjectId);
        starter.putExtra("types", types);
        starter.putExtra("ttypes", ttypes);
        starter.putExtra("isRead", isRead);
        context.startActivity(starter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("抄送详情");
        tvRightTitlebar2.setVisibility(View.GONE);
        // Missing extras fall back to types 0, isRead 1 and ttypes 0. A ttypes of 0 leads to the
        // resignation layout, since only 1 selects leave.
        subjectId = getIntent().getStringExtra("subject_id");
        types = getIntent().getIntExtra("types", 0);
        isRead = getIntent().getIntExtra("isRead", 1);

        ttypes = getIntent().getIntExtra("ttypes", 0);
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccdetail;
    }

    @OnClick(R.id.iv_back_titlebar2)
    public void onClick() {
        finish();
    }

    /**
     * The dialog is shown before the request and dismissed on both the error path and the success
     * path.
     */
    private void loadDetail() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getCCInfo(subjectId, types, isRead, new rx.Observer() {
            @Override
            public void onNext(Object o) {
                onResult((Data_CCInfo) o);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            public void onResult(Data_CCInfo data_ccInfo) {
                loadingDialog.dismiss();

                // The user and leave sections are read without null checks, so the reply must
                // contain both.
                Data_CCInfo.UserArrBean userArrBean = data_ccInfo.getUserArr();
                tvName.setText(userArrBean.getRealname());

                tvJob.setText(userArrBean.getPosition());

                tvTeamName.setText(userArrBean.getTeam_name());
                tvGroupName.setText(userArrBean.getGroup_name());

                Data_CCInfo.LeaveArrBean leaveArrBean = data_ccInfo.getLeaveArr();
                tvSqState.setText(leaveArrBean.getSq_status());
                tvApplyTime.setText(leaveArrBean.getAddtime());
                // The type label comes from getTypes for a leave request (ttypes 1) and from
                // getLztypes for any other value.
                tvLeaveType.setText(ttypes == 1 ? leaveArrBean.getTypes() : leaveArrBean.getLztypes());

                // Only the rows of the chosen branch are made visible here. Rows of the other
                // branch are not touched, so they keep the visibility set in the layout.
                if (ttypes == 1) { // 请假
                    llLeaveTime.setVisibility(View.VISIBLE);
                    // The period is start and end joined by a hyphen, so a start "X" and an end
                    // "Y" show as "X-Y".
                    tvLeavetime.setText(leaveArrBean.getStarttime() + "-" + leaveArrBean.getSq_endtime());
                    tvDuration.setText(leaveArrBean.getDuration());
                    llDuration.setVisibility(View.VISIBLE);

                    llApplyReason.setVisibility(View.VISIBLE);
                    tvReason.setText(leaveArrBean.getSq_content());
                } else { // 离职
                    llLeaveReason.setVisibility(View.VISIBLE);
                    tvLeaveReason.setText(leaveArrBean.getQuitreason());

                    llLeaveDetailReason.setVisibility(View.VISIBLE);
                    tvLeaveDetailReason.setText(leaveArrBean.getSpecific());

                    llWantLeaveTime.setVisibility(View.VISIBLE);
                    tvWantleavetime.setText(leaveArrBean.getEstimatetime());

                    llLeaveDuration.setVisibility(View.VISIBLE);
                    // The resignation layout shows the same start-to-end range in its own duration
                    // row.
                    tvLeaveDuration.setText(leaveArrBean.getStarttime() + "-" + leaveArrBean.getSq_endtime());

                    llTransforPeople.setVisibility(View.VISIBLE);
                    tvTrasforPeople.setText(leaveArrBean.getTransfer_id());

                    llLeaveThing.setVisibility(View.VISIBLE);
                    tvLeavething.setText(leaveArrBean.getLzcontent());

                }

                // The layout manager and adapter are only set once a reply arrives, so the list
                // stays empty until then. The adapter is built from getSubjectArr of that reply.
                recyclerView.setLayoutManager(new LinearLayoutManager(CCDetailAcitivty.this));
                recyclerView.setHasFixedSize(true);
                LeaveDetailWithEndAdapter adapter = new LeaveDetailWithEndAdapter(data_ccInfo.getSubjectArr(), CCDetailAcitivty.this);
                recyclerView.setAdapter(adapter);
            }
        }));
    }
}
