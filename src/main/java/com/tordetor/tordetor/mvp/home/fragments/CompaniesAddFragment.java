/*
 * Shows one system message about a department, loaded with the query id and status of the
 * Data_SystemMessage passed under "message", and lets the user answer it. initView starts the
 * detail request. Its result fills the text views and stores the team and enterprise ids that the
 * department link and both answer buttons send. Agree and refuse post their code through
 * answerDepartInvitation and hide the controls on success. The host activity has to be a
 * MySystemMessageDetailActivity, because both requests cast it to show and hide its loading
 * indicator.
 */
package com.tordetor.tordetor.mvp.home.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_MySystemInfoMessage;
import com.tordetor.tordetor.Data.RequestData.Data_SystemMessage;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseFragment;
import com.tordetor.tordetor.mvp.home.activities.MySystemMessageDetailActivity;
import com.tordetor.tordetor.mvp.home.activities.showcompany.DepartmentDetailActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import com.tordetor.tordetor.network.ApiSubscriber;

public class CompaniesAddFragment extends BaseFragment {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_depart)
    TextView tvDepart;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_lookDepart)
    TextView tvLookDepart;
    @BindView(R.id.ll_errorView)
    LinearLayout emptyView;
    @BindView(R.id.ll_controller)
    LinearLayout llController;

    private String queryId;
    private int status;
    /**
     * teamId and enterpId stay null until the detail arrives, so the department link does nothing
     * before then.
     */
    private String teamId;
    private String enterpId;

    public static CompaniesAddFragment newInstance(Bundle bundle) {
        CompaniesAddFragment fragment = new CompaniesAddFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Needs a Serializable Data_SystemMessage under "message" in the arguments; newInstance
        // stores whatever Bundle it is given.
        Data_SystemMessage data = (Data_SystemMessage) getArguments().getSerializable("message");
        queryId = data.getQuery_id();
        status = data.getStatus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_add;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        loadMessageDetail();
    }

    private void loadMessageDetail() {
        ((MySystemMessageDetailActivity) getActivity()).showLoading();
        subscription.add(ApiManager.getInstance().getSystemInfoMessage(queryId, status,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((MySystemMessageDetailActivity) getActivity()).hideLoading();
                        // On failure the error layout is shown and no ids are stored.
                        emptyView.setVisibility(View.VISIBLE);
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object attendance) {
                        // The result is cast to Data_MySystemInfoMessage before binding.
                        bindMessage((Data_MySystemInfoMessage) attendance);
                    }

                    public void bindMessage(Data_MySystemInfoMessage data) {
                        ((MySystemMessageDetailActivity) getActivity()).hideLoading();
                        tvCompany.setText(data.getEnt_name());
                        tvDepart.setText(data.getDep_name());
                        tvContent.setText((data.getContent()));
                        tvTime.setText(data.getAddtime());
                        // The department link is made visible only once the ids have arrived.
                        tvLookDepart.setVisibility(View.VISIBLE);
                        // The agree/refuse row appears only when the message reports is_operation
                        // as true.
                        llController.setVisibility(data.is_operation() ? View.VISIBLE : View.GONE);
                        teamId = data.getTeam_id();
                        enterpId = data.getEnterp_id();
                    }
                }));
    }

    @OnClick({R.id.btn_agree, R.id.btn_refuse, R.id.tv_lookDepart})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_lookDepart:
                // Both ids must be non-empty before the department screen opens; otherwise the tap
                // is ignored.
                if (!TextUtils.isEmpty(teamId) && !TextUtils.isEmpty(enterpId)) {
                    Intent intent = new Intent(getActivity(), DepartmentDetailActivity.class);
                    intent.putExtra("enterp_id", enterpId);
                    intent.putExtra("team_id", teamId);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.btn_agree:
                // btn_agree sends 1 and btn_refuse sends 2 as the answer code.
                submitOperation(1);

                break;
            case R.id.btn_refuse:
                submitOperation(2);
                break;
        }
    }

    private void submitOperation(int i) {
        ((MySystemMessageDetailActivity) getActivity()).showLoading();
        subscription.add(ApiManager.getInstance().answerDepartInvitation(enterpId, teamId, i, "",
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((MySystemMessageDetailActivity) getActivity()).hideLoading();
                        // On failure the controls stay visible, so the user can tap again.
                        ErrorHandler.handleError(e);
                    }

                    @Override
                    public void onNext(Object attendance) {
                        ((MySystemMessageDetailActivity) getActivity()).hideLoading();
                        // Hiding the controls after success keeps this screen from sending a
                        // second answer.
                        llController.setVisibility(View.GONE);
                        ToastUtils.showToast(getContext(), "操作成功");
                    }
                }));
    }
}
