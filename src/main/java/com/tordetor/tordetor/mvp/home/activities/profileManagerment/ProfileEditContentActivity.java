/*
 * Edits one description text, for either a certificate or an activity, and returns the saved text
 * to the caller. start passes an id, an edit type (0 for certificate, any other value for
 * activity), the current text and a request code. initData reads these back to pick the title and
 * prefill the field. The right title-bar button validates the text, shows a loading dialog and
 * calls one of two update endpoints. On success the new text goes into the launching intent, which
 * is set as the result with ResultCodes.EDIT_SUCCESS before the screen closes.
 */
package com.tordetor.tordetor.mvp.home.activities.profileManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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

public class ProfileEditContentActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et)
    EditText et;

    /**
     * Stored under the extra key "catti_id", and start and initData must agree on that exact key.
     */
    private String catiId;
    private int editType;
    /**
     * The launching intent is kept so it can be reused as the result intent. The result therefore
     * also carries back the original extras, with "describe" overwritten.
     */
    private Intent intent;

    /**
     * Uses startActivityForResult, so the caller gets the edited text in its onActivityResult
     * under the given requestCode.
     */
    public static void start(Activity activity, String catiId, int editType, String describe, int requestCode) {
        Intent intent = new Intent(activity, ProfileEditContentActivity.class);
        intent.putExtra("catti_id", catiId);
        intent.putExtra("type", editType);
        intent.putExtra("describe", describe);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        intent = getIntent();
        catiId = intent.getStringExtra("catti_id");
        // A missing type defaults to 0, which opens the screen in certificate mode.
        editType = intent.getIntExtra("type", 0);
        tvCenterTitlebar2.setText(editType == 0 ? "编辑证书" : "编辑活动");
        String describe = intent.getStringExtra("describe");
        et.setText(describe);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_profile_edit_content;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                saveContent();
                break;
        }
    }

    private void saveContent() {
        final String content = et.getText().toString();
        // TextUtils.isEmpty only rejects null or zero-length text, so whitespace-only content is
        // still submitted.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(ProfileEditContentActivity.this, "请填写内容");
            return;
        }
        // The "提交中..." text is applied only when this method creates the dialog. A dialog that
        // already exists is shown with its existing text.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(ProfileEditContentActivity.this, "提交中...");
        }
        loadingDialog.show();

        // editType 0 selects updateCertificateDescribe, and any other value selects
        // updateActivitySummary. Both subscribers handle errors and success the same way.
        subscription.add(editType == 0 ? ApiManager.getInstance().updateCertificateDescribe(catiId, content, new ApiSubscriber() {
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
                ToastUtils.showToast(ProfileEditContentActivity.this, "修改成功");
                intent.putExtra("describe", content);
                setResult(ResultCodes.EDIT_SUCCESS, intent);
                finish();
            }
        }) : ApiManager.getInstance().updateActivitySummary(catiId, content, new ApiSubscriber() {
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
                ToastUtils.showToast(ProfileEditContentActivity.this, "修改成功");
                intent.putExtra("describe", content);
                setResult(ResultCodes.EDIT_SUCCESS, intent);
                finish();
            }
        }));
    }
}
