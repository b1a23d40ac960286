/*
 * Edits an existing education record. start opens the screen for a result with the record id and
 * the current school, degree and description, and initData copies those values into the three
 * fields. The title bar's right button runs submit, which checks each field in turn and sends the
 * update through ApiManager while a loading dialog is showing. On success it writes the new values
 * back into the launching Intent and returns it with ResultCodes.EDIT_SUCCESS. The intent field is
 * kept from initData so the success callback can reuse it as the result data.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class EditEducationContentActivity extends BaseActivity {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.et_school)
    EditText etSchool;
    @BindView(R.id.et_degree)
    EditText etDegree;
    @BindView(R.id.et_describe)
    EditText etDescribe;
    /**
     * Held from initData so onNext can put the edited values on it and return it as result data.
     * It still carries the original extras, and the "school" and "degree" keys are overwritten
     * with the new values.
     */
    private Intent intent;
    /**
     * Record id passed unchanged to updateEducationRecord. It is a string here, so a caller
     * holding an int must convert it, as EducationDetailActivity does with "" + id.
     */
    private String educationId;

    /**
     * Launches for a result under requestCode, and these extra keys must match the ones read in
     * initData. The description goes in under "content" but comes back under "describe".
     */
    public static void start(Activity activity, String id, String school, String degree, String content,int requestCode) {
        Intent intent = new Intent(activity, EditEducationContentActivity.class);
        intent.putExtra("educationId", id);
        intent.putExtra("school", school);
        intent.putExtra("degree", degree);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑");
        tvRightTitlebar2.setText("提交");
        intent = getIntent();
        educationId = intent.getStringExtra("educationId");
        String school = intent.getStringExtra("school");
        etSchool.setText(school);
        String degree = intent.getStringExtra("degree");
        etDegree.setText(degree);
        String describe = intent.getStringExtra("content");
        etDescribe.setText(describe);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editeducation_content;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Validation stops at the first empty field, in the order school, degree, description, and
     * shows one toast without sending anything. TextUtils.isEmpty treats only a zero-length string
     * as empty, so a field holding only spaces passes.
     */
    private void submit() {
        final String school = etSchool.getText().toString();
        if (TextUtils.isEmpty(school)) {
            ToastUtils.showToast(this, "请输入学校名");
            return;
        }

        final String degree = etDegree.getText().toString();
        if (TextUtils.isEmpty(degree)) {
            ToastUtils.showToast(this, "请输入学位");
            return;
        }

        final String describe = etDescribe.getText().toString();
        if (TextUtils.isEmpty(describe)) {
            ToastUtils.showToast(this, "请输入概述说明");
            return;
        }

        // loadingDialog comes from BaseActivity; it is created once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }

        loadingDialog.show();
        subscription.add(ApiManager.getInstance().updateEducationRecord(
                educationId,
                school,
                degree,
                describe,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The dialog is dismissed before error handling, so a failed call leaves
                        // the fields editable for another try.
                        loadingDialog.dismiss();
                        ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object response) {
                        // Values come from the final locals captured when submit ran, not from the
                        // fields now. Returning the description under "describe" rather than
                        // "content" matches what EducationDetailActivity reads for request 1717.
                        loadingDialog.dismiss();
                        intent.putExtra("school", school);
                        intent.putExtra("degree", degree);
                        intent.putExtra("describe", describe);
                        setResult(ResultCodes.EDIT_SUCCESS, intent);
                        finish();
                    }
                }
        ));
    }
}
