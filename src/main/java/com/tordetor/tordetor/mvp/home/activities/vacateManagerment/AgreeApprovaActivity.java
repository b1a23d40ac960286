/*
 * Screen shown when agreeing to an approval request: the user either forwards it to a next
 * approver or ends it here, optionally picks people to copy, adds a comment and submits. start
 * passes the subject id, a type and a bk id as extras; initData reads them back and, for type 2,
 * hides the copy-recipient row. People are picked in ChooseDepartmentPeopleActivity, whose results
 * arrive in onActivityResult under request codes 994 and 995 and fill nextApproverId and
 * transferPeopleIds. submit checks the chosen option, sends one of two API requests depending on
 * type, and closes the screen when the server answers.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.ArrayList;

/**
 * 审批
 */

public class AgreeApprovaActivity extends BaseActivity {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.iv_checked_next)
    ImageView ivCheckedNext;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ll_next)
    LinearLayout llNext;
    @BindView(R.id.iv_checked_over)
    ImageView ivCheckedOver;
    @BindView(R.id.ll_over)
    LinearLayout llOver;
    @BindView(R.id.tv_trasfor)
    TextView tvTransfor;
    @BindView(R.id.ll_csg)
    LinearLayout ll_csg;
    private String subjectId;
    /**
     * 1 or 2; selects which submit request is sent, and 2 also hides the copy-recipient row.
     * Defaults to 1 when the extra is absent.
     */
    private int type;
    private String bkId;

    /**
     * 下一级审批人员
     **/
    private String nextApproverId = "";

    /**
     * 抄送人员
     **/
    private String transferPeopleIds = "";
    /**
     * Null until ll_next or ll_over is tapped; "" means forward to the picked next approver and
     * "1" means end here. submit reads it to decide what to validate.
     */
    private String operationType;
    private Intent intent;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("同意");
        tvRightTitlebar2.setText("提交");
        intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");
        type = intent.getIntExtra("type", 1);
        bkId = intent.getStringExtra("bk_id");
        if (type == 2) {
            ll_csg.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_agreeapprova;
    }

    public static void start(Activity activity, String subjectId, int type, String bk_id) {
        Intent intent = new Intent(activity, AgreeApprovaActivity.class);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("type", type);
        intent.putExtra("bk_id", bk_id);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_SUCCESS are ignored, so cancelling a picker keeps the earlier
        // choice. data is read without a null check, so a success result must carry it.
        if (resultCode == ResultCodes.RESULT_SUCCESS) {
            switch (requestCode) {
                // 994 is the request code used for the next-approver picker; the StaffBean
                // returned under "choose" supplies the shown name and the id sent on submit.
                case 994:
                    StaffBean choosePeople = data.getParcelableExtra("choose");
                    tvNext.setText(choosePeople.getRealname());
                    ivCheckedNext.setImageResource(R.drawable.ic_checked_press);
                    nextApproverId = choosePeople.getUser_id();
                    break;
                case 995:
                    String selectNames = "";
                    // Both strings are rebuilt from scratch, so each pick replaces the previous
                    // copy list rather than adding to it.
                    transferPeopleIds = "";
                    ArrayList<StaffBean> uncheckPeople = data.getParcelableArrayListExtra("uncheckPeople");
                    // Ids are joined with a trailing comma and names with a trailing "、". For
                    // example, ids 7 and 9 set transferPeopleIds to "7,9,".
                    for (StaffBean people : uncheckPeople) {
                        selectNames += people.getRealname() + "、";
                        transferPeopleIds += people.getUser_id() + ",";
                    }
                    tvTransfor.setText(selectNames);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.ll_next, R.id.ll_over, R.id.tv_trasfor, R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the end-here mark is cleared here; the next-approver mark is set later, when
            // the picker returns a person.
            case R.id.ll_next:
                operationType = "";
                ivCheckedOver.setImageResource(R.drawable.ic_checked_unpress);
                ChooseDepartmentPeopleActivity.start(this, "选择审批人", 1, 994);
                break;
            case R.id.ll_over:
                // Choosing to end here drops any next approver already picked, so submit sends an
                // empty nextApproverId together with operationType "1".
                if (TextUtils.isEmpty("")) {
                    ivCheckedOver.setImageResource(R.drawable.ic_checked_press);
                    ivCheckedNext.setImageResource(R.drawable.ic_checked_unpress);
                    tvNext.setText("转交至下一级审批人");
                    nextApproverId = "";
                    operationType = "1";
                }
                break;
            case R.id.tv_trasfor:
                ChooseDepartmentPeopleActivity.start(this, "选择抄送人员", 2, 995);
                break;
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
        }
    }

    private void submit() {
        // Rejects submission until an option is chosen, and in forward mode until a next approver
        // has come back from the picker.
        if (operationType == null) {
            ToastUtils.showToast(this, "请先选择操作类型");
            return;
        }
        if (operationType.equals("") && TextUtils.isEmpty(nextApproverId)) {
            ToastUtils.showToast(this, "请选择下一级审批人员");
            return;
        }
        // The dialog is created once and reused across attempts, since a failed request leaves the
        // screen open for another try.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();
        // Type 1 sends submitApprove with the copy-recipient ids; type 2 sends submitBkApprove
        // with bkId and no copy list, matching the hidden copy row.
        switch (type) {
            case 1:
                subscription.add(ApiManager.getInstance().submitApprove(subjectId, 1, operationType,
                        nextApproverId, etContent.getText().toString(), transferPeopleIds, new ApiSubscriber() {

                            @Override
                            public void onCompleted() {

                            }

                            // On failure the dialog is closed and ErrorHandler reports the error;
                            // the screen stays open with its selections intact.
                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            // Any emitted result counts as success: the dialog closes, a toast
                            // confirms, and the screen finishes.
                            @Override
                            public void onNext(Object result) {
                                loadingDialog.dismiss();
                                ToastUtils.showToast(AgreeApprovaActivity.this, "提交成功");
                                finish();
                            }
                        }));
                break;
            case 2:
                subscription.add(ApiManager.getInstance().submitBkApprove(subjectId, bkId, 1, operationType, nextApproverId
                        , etContent.getText().toString(), new ApiSubscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                loadingDialog.dismiss();
                                ErrorHandler.handleError(e);
                            }

                            @Override
                            public void onNext(Object result) {
                                loadingDialog.dismiss();
                                ToastUtils.showToast(AgreeApprovaActivity.this, "提交成功");
                                finish();
                            }
                        }));
                break;
        }
    }
}
