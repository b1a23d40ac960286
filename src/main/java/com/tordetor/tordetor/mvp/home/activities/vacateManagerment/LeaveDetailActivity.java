/*
 * Shows one request, picked by leaveId, in one of two layouts chosen by the type extra, and lets
 * the user withdraw it. start packs the id and type into the Intent, and initData reads them back,
 * sets the title and the visible section, then calls loadDetail. loadDetail fetches the record,
 * fills the shared labels and the labels of the chosen section, and lists the record's subject
 * array in the RecyclerView. cancelLeave sends a withdraw request for the same leaveId and, on
 * success, hides the button and overwrites the state label. Both requests go into the inherited
 * subscription, and each uses its own inherited dialog field, created on first use.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_LeaveDetail;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.adapter.LeaveDetailWithEndAdapter;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;
import com.tordetor.tordetor.dialog.LoadingDialog;

public class LeaveDetailActivity extends BaseActivity {


    @BindView(R.id.btn_cancle)
    Button btnCancle;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_teamName)
    TextView tvTeamName;
    @BindView(R.id.tv_groupName)
    TextView tvGroupName;
    @BindView(R.id.tv_applyTime)
    TextView tvApplyTime;
    @BindView(R.id.tv_type)
    TextView tvApplyType;
    @BindView(R.id.tv_leavetime)
    TextView tvLeavetime;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_leave)
    LinearLayout llLeave;
    @BindView(R.id.tv_leaveState)
    TextView tvLeaveState;
    @BindView(R.id.tv_leaveType)
    TextView tvleaveType;
    @BindView(R.id.tv_leaveReason)
    TextView tvLeaveReason;
    @BindView(R.id.tv_leaveDetailReason)
    TextView tvLeaveDetailReason;
    @BindView(R.id.tv_wantLeaveTime)
    TextView tvWantLeave;
    @BindView(R.id.tv_leave_duration)
    TextView tvLeaveDuration;
    @BindView(R.id.tv_trasforPeople)
    TextView tvTrasforPeople;
    @BindView(R.id.tv_leavething)
    TextView tvLeavething;
    @BindView(R.id.ll_errorView)
    LinearLayout llErrorView;
    @BindView(R.id.rv)
    RecyclerView ry;

    private int type;
    private String leaveId;
    private LeaveDetailWithEndAdapter subjectAdapter;

    /**
     * The extra keys "leaveId" and "type" must match the keys read in initData, or the screen gets
     * a null id and type 0.
     */
    public static void start(Activity activity, int type, String id) {
        Intent intent = new Intent(activity, LeaveDetailActivity.class);
        intent.putExtra("leaveId", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        leaveId = getIntent().getStringExtra("leaveId");
        // A missing extra gives 0, which takes the else branch, so anything other than 1 shows the
        // llLeave section.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            tvCenterTitlebar2.setText("请假申请详情");
            llApply.setVisibility(View.VISIBLE);
        } else {
            tvCenterTitlebar2.setText("离职申请详情");
            llLeave.setVisibility(View.VISIBLE);
        }
        tvRightTitlebar2.setVisibility(View.GONE);
        loadDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_leave_detail;
    }


    private void loadDetail() {
        // The dialog is created once and reused, so a repeated loadDetail shows the same instance
        // again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
        // The response is cast straight to Data_LeaveDetail; any other payload type throws
        // ClassCastException inside onNext.
        subscription.add(ApiManager.getInstance().getLeaveDetail(leaveId,
                new ApiSubscriber() {
                    @Override
                    public void onNext(Object o) {
                        Data_LeaveDetail data = (Data_LeaveDetail) o;
                        bindDetail(data);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the labels keep whatever text they had, and llErrorView is
                        // shown over them.
                        loadingDialog.dismiss();
                        llErrorView.setVisibility(View.VISIBLE);
                        ErrorHandler.handleError(e);
                    }

                    // Runs on the onNext thread the subscriber is called on; it dismisses the
                    // dialog first so a later exception while binding does not leave it showing.
                    void bindDetail(Data_LeaveDetail data) {
                        loadingDialog.dismiss();
                        Data_LeaveDetail.LeaveArrBean leaveArr = data.getLeaveArr();
                        tvName.setText(leaveArr.getRealname());
                        tvJob.setText(leaveArr.getPosition());
                        tvTeamName.setText(leaveArr.getTeam_name());
                        tvGroupName.setText(leaveArr.getGroup_name());
                        // This branch must test type the same way initData does, so values land in
                        // the section that was made visible.
                        if (type == 1) {
                            tvState.setText(leaveArr.getSq_status());
                            tvApplyTime.setText(leaveArr.getAddtime());
                            tvApplyType.setText(leaveArr.getTypes());
                            // Plain concatenation, so a start of "09:00" and an end of "18:00"
                            // reads "09:00-18:00"; a null part prints as "null".
                            String startAndOver = leaveArr.getStarttime() + "-" + leaveArr.getSq_endtime();
                            tvLeavetime.setText(startAndOver);
                            tvDuration.setText(leaveArr.getDuration());
                            tvReason.setText(leaveArr.getSq_content());
                        } else {
                            tvLeaveState.setText(leaveArr.getSq_status());
                            tvleaveType.setText(leaveArr.getLztypes());
                            tvLeaveReason.setText(leaveArr.getQuitreason());
                            tvLeaveDetailReason.setText(leaveArr.getSpecific());
                            tvWantLeave.setText(leaveArr.getEstimatetime());
                            // The second section builds its range from the same two fields as the
                            // first.
                            String startAndOver = leaveArr.getStarttime() + "-" + leaveArr.getSq_endtime();
                            tvLeaveDuration.setText(startAndOver);
                            tvTrasforPeople.setText(leaveArr.getTransfer_id());
                            tvLeavething.setText(leaveArr.getLzcontent());
                        }
                        // The withdraw button appears only when the record's is_withdraw flag is
                        // true.
                        btnCancle.setVisibility(leaveArr.isIs_withdraw() ? View.VISIBLE : View.GONE);
                        //添加科目列表
                        ry.setLayoutManager(new LinearLayoutManager(LeaveDetailActivity.this));
                        ry.setHasFixedSize(true);
                        // A new adapter is built on every successful load, replacing any earlier
                        // list.
                        subjectAdapter = new LeaveDetailWithEndAdapter(data.getSubjectArr(), LeaveDetailActivity.this);
                        ry.setAdapter(subjectAdapter);
                    }
                }));
    }

    /**
     * One handler serves both the back arrow and the withdraw button, switching on the clicked
     * view's id.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.btn_cancle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn_cancle:
                cancelLeave();
                break;
        }
    }

    private void cancelLeave() {
        // progressDialog is a separate field from loadingDialog, so a withdraw can show its own
        // text while the detail dialog stays untouched.
        if (progressDialog == null) {
            progressDialog = new LoadingDialog(this, "撤回中....");
        }
        progressDialog.show();
        subscription.add(ApiManager.getInstance().cancelLeave(leaveId,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the button stays visible, so the user can try again.
                        progressDialog.dismiss();
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        progressDialog.dismiss();
                        ToastUtils.showToast(LeaveDetailActivity.this, "撤回成功");
                        btnCancle.setVisibility(View.GONE);
                        // the visible state view depends on the request type
                        TextView stateView = type == 1 ? tvState : tvLeaveState;
                        stateView.setText("已撤回");
                    }
                }));
    }
}
