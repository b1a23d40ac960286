/*
 * Files a correction request for one attendance punch: it shows the punch's date and time,
 * collects a reason and an approver, and submits them. The punch time and sign id arrive as launch
 * extras. The approver comes back from ChooseDepartmentPeopleActivity under request code 994 and
 * is stored in approver and approverId. submit checks the reason first and the approver second,
 * then sends the request and closes the screen once it succeeds.
 */
package com.tordetor.tordetor.mvp.home.activities.attendanceManagement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.StaffBean;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.ChooseDepartmentPeopleActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.DateUtils;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 补卡申请
 */
public class BKActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tvBkDate)
    TextView tvBkDate;
    @BindView(R.id.tvBKTime)
    TextView tvBKTime;
    @BindView(R.id.tvCheckPeople)
    TextView tvCheckPeople;
    @BindView(R.id.etContent)
    EditText etContent;

    /**
     * Punch time as a long, 0 if the extra is missing. It is shown formatted in initData and sent
     * as text in submit.
     */
    private long checkTime;
    private String signId;

    public static void start(Activity activity, long checkTime, String signId) {
        Intent intent = new Intent(activity, BKActivity.class);
        intent.putExtra("checkTime", checkTime);
        intent.putExtra("signId", signId);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("补卡申请");
        tvRightTitlebar2.setText("提交");
        checkTime = getIntent().getLongExtra("checkTime", 0);
        signId = getIntent().getStringExtra("signId");
        // The same time is split into a date part and a clock part for the two fields.
        tvBkDate.setText(DateUtils.format("yyyy-MM-dd", checkTime));
        tvBKTime.setText(DateUtils.format("HH:mm:ss", checkTime));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bk;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.rlCheck, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.rlCheck:
                // onActivityResult matches request code 994 to read the chosen approver.
                ChooseDepartmentPeopleActivity.start(this, "选择审批人", 1, 994);
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;

        }
    }

    private void submit() {
        String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写补卡原因");
        } else if (TextUtils.isEmpty(approverId)) {
            ToastUtils.showToast(this, "请选择审批人");
        } else {
            // The dialog is created once and reused if the user submits again after an error.
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "提交中...");
            }
            loadingDialog.show();
            // checkTime is sent as its decimal text; for example, 86400000 becomes "86400000".
            subscription.add(ApiManager.getInstance().addSignCheck(signId, checkTime + "", approverId, content, new ApiSubscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On error the screen stays open with the typed reason, so the user can submit
                    // again.
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object o) {
                    loadingDialog.dismiss();
                    ToastUtils.showToast(BKActivity.this, "提交成功");
                    finish();
                }
            }));
        }
    }

    /**
     * Set only by onActivityResult; a later pick replaces the earlier one.
     */
    private StaffBean approver;
    private String approverId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 994 && resultCode == ResultCodes.RESULT_OK) {
            // The chosen person is read from the "choose" extra. The name fills the approver
            // field, and the user id is what submit sends.
            approver = data.getParcelableExtra("choose");
            tvCheckPeople.setText(approver.getRealname());
            approverId = approver.getUser_id();
        }
    }
}
