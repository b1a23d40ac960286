/*
 * Lets the user reject an approval item with a required written reason and send it to the server,
 * then closes the screen once the server accepts it. The caller chooses a mode with start: in mode
 * 1 the user may also pick people to copy, and in mode 2 the copy row is hidden and the request
 * also carries bk_id. Picking copy recipients goes out to ChooseDepartmentPeopleActivity under
 * request code 995. The result comes back in onActivityResult, which fills transferIds. submit
 * later reads transferIds, but only in mode 1.
 */
package com.tordetor.tordetor.mvp.home.activities.vacateManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

import java.util.List;

public class DisAgressArrovaActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_trasfor)
    TextView tvTrasfor;
    @BindView(R.id.ll_csg)
    LinearLayout ll_csg;
    private int type;// 为2时隐藏抄送人员并按bk_id提交
    /**
     * transferIds starts empty so a mode 1 submit with no recipients picked still sends a non-null
     * string.
     */
    private String bkId, subjectId, transferIds = "";

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("不同意");
        tvRightTitlebar2.setText("提交");
        Intent intent = getIntent();
        subjectId = intent.getStringExtra("subject_id");
        // A missing "type" extra falls back to 1, the mode that shows the copy row and calls
        // submitApprove.
        type = intent.getIntExtra("type", 1);
        bkId = intent.getStringExtra("bk_id");
        if (type==2){
            ll_csg.setVisibility(View.GONE);
        }
    }

    /**
     * Opens this screen without asking for a result, so the caller learns nothing back when the
     * reason is submitted.
     */
    public static void start(Activity activity, String subjectId, int type, String bkId) {
        Intent intent = new Intent(activity, DisAgressArrovaActivity.class);
        intent.putExtra("subject_id", subjectId);
        intent.putExtra("type", type);
        intent.putExtra("bk_id", bkId);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_disagress_approva;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2, R.id.tv_trasfor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                submit();
                break;
            case R.id.tv_trasfor:
                // Request code 995 must match the case in onActivityResult, or the picked people
                // are never read back.
                ChooseDepartmentPeopleActivity.start(this,
                        "选择抄送人员", 2, 995);
                break;
        }
    }

    /**
     * Both branches close the loading dialog in onNext or onError, not in onCompleted. On success
     * they show a toast and finish the activity, so the user stays on this screen only after a
     * failure.
     */
    private void submit() {
        String content = etContent.getText().toString();
        // TextUtils.isEmpty rejects only null or zero-length text, so a reason of just spaces is
        // still sent.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写建议说明内容");
            return;
        }

        // The dialog is created once and reused, so pressing submit again after a failure shows
        // the same instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();

        // Only types 1 and 2 are matched; mode 2 sends bkId and leaves out transferIds.
        switch (type) {
            case 1:
                subscription.add(ApiManager.getInstance().submitApprove(subjectId,
                        2, "", "", content, transferIds,
                        new ApiSubscriber() {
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
                                ToastUtils.showToast(DisAgressArrovaActivity.this, "提交成功");
                                finish();
                            }
                        }));
                break;
            case 2:
                subscription.add(ApiManager.getInstance().submitBkApprove(subjectId, bkId,
                        2, "", "", etContent.getText().toString(),
                        new ApiSubscriber() {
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
                                ToastUtils.showToast(DisAgressArrovaActivity.this, "提交成功");
                                finish();
                            }
                        }));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with any other result code are ignored, so backing out of the picker keeps the
        // earlier selection.
        if (resultCode == ResultCodes.RESULT_SUCCESS) {
            switch (requestCode) {
                case 995: {
                    String realName = "";
                    // Resetting here makes a new pick replace the old recipients rather than add
                    // to them. Picking staff with ids 7 and 9 gives "7,9,", and the names shown
                    // each end with "、".
                    transferIds = "";
                    List<StaffBean> bean = data.getParcelableArrayListExtra("uncheckPeople");
                    for (StaffBean staff : bean) {
                        realName = realName + staff.getRealname() + "、";
                        transferIds += staff.getUser_id() + ",";
                    }
                    tvTrasfor.setText(realName);
                }
                break;
                default:
                    break;
            }
        }
    }
}
