/*
 * Builds the invitation editor around InterviewInvitePresenter. initData sets the title bar,
 * creates the presenter, then asks it to load the invitation detail. The presenter pushes values
 * in through the set methods and, on send, reads the contact fields back through the get methods.
 * Clicks on the time field and on the send button go to the presenter; only the back arrow is
 * handled here.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.presenter.InterviewInvitePresenter;
import com.tordetor.tordetor.mvp.home.view.InterviewInviteView;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Edit screen for an interview invitation. The presenter loads and submits the data, and the
 * activity only reads and writes views through InterviewInviteView.
 */
public class InterviewInvitationActivity extends BaseActivity implements InterviewInviteView {

    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_jobName)
    TextView tvJobName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    private InterviewInvitePresenter presenter;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑面试邀请");
        tvRightTitlebar2.setText("发送");

        // The activity is passed twice, as the context and as the view. The Intent lets the
        // presenter read the launch extras itself, and subscription keeps its requests with the
        // activity's own.
        presenter = new InterviewInvitePresenter(this, this, getIntent(), subscription);
        presenter.loadInterviewDetail();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_interview_invitation;
    }


    /**
     * One handler serves all three views and picks the action by view id; any other id passes
     * through the switch with no effect.
     */
    @OnClick({R.id.iv_back_titlebar2, R.id.tv_time, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2: {
                finish();
                break;
            }
            case R.id.tv_time: {
                // The presenter has no fragment manager of its own, so the activity's support
                // fragment manager is passed in to show the picker.
                presenter.showTimePicker(getSupportFragmentManager());
                break;
            }
            case R.id.tv_right_titlebar2: {
                // Validation and sending are left to the presenter, which reads the fields through
                // getName, getAddress and getPhone.
                presenter.submitInterview();
                break;
            }
        }
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @Override
    public void setJobName(String content) {
        tvJobName.setText(content);
    }

    @Override
    public void setSalary(String content) {
        tvSalary.setText(content);
    }

    @Override
    public void setDetail(String content) {
        tvDetail.setText(content);
    }

    @Override
    public void setCompany(String content) {
        tvCompany.setText(content);
    }

    @Override
    public void setTime(String content) {
        tvTime.setText(content);
    }

    /**
     * Only the name is trimmed; address and phone are returned with any surrounding spaces.
     */
    @Override
    public String getName() {
        return etName.getText().toString().trim();
    }

    @Override
    public String getAddress() {
        return etAddress.getText().toString();
    }

    @Override
    public String getPhone() {
        return etPhone.getText().toString();
    }

    @Override
    public void setAddress(String address) {
        etAddress.setText(address);
    }

    @Override
    public void setPhone(String phone) {
        etPhone.setText(phone);
    }

    @Override
    public void setName(String name) {
        etName.setText(name);
    }

}
