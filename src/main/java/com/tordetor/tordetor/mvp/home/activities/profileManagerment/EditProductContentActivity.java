/*
 * Edits an existing production entry. start opens the screen for a result with the entry id,
 * title, content and URL, and initData fills the three fields from them. The right title bar
 * button runs submit, which requires a title and content and sends all three values through
 * updateProduction while a loading dialog is showing. On success it shows a toast and returns the
 * launching Intent, updated with the new values, under ResultCodes.EDIT_SUCCESS.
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

public class EditProductContentActivity extends BaseActivity {
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.et_url)
    EditText etUrl;

    /**
     * Kept from initData so the success callback can reuse it as the result. The productionId
     * extra stays on it, alongside the overwritten title, content and url.
     */
    private Intent intent;
    private String productionId;

    /**
     * The extra keys here must match the ones read in initData. The same keys are used for the
     * values sent back, so a caller can read the results under the names it passed in.
     */
    public static void start(Activity activity, String productionId, String title, String content, String url, int requestCode) {
        Intent intent = new Intent(activity, EditProductContentActivity.class);
        intent.putExtra("productionId", productionId);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("url", url);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("编辑");
        tvRightTitlebar2.setText("提交");
        intent = getIntent();
        productionId = intent.getStringExtra("productionId");
        String title = intent.getStringExtra("title");
        etTitle.setText(title);
        String content = intent.getStringExtra("content");
        etContent.setText(content);
        String url = intent.getStringExtra("url");
        etUrl.setText(url);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_product_content;
    }

    /**
     * Checks the title, then the content, and stops at the first empty one with a toast; nothing
     * is sent until both are non-empty.
     */
    private void submit() {
        final String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, "请输入标题");
            return;
        }
        final String content = etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请输入作品概述");
            return;
        }
        // The URL is not checked, so an empty field is sent as an empty string and returned as
        // one.
        final String url = etUrl.getText().toString();

        // Created lazily on the first submit and reused afterwards; the field belongs to
        // BaseActivity.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "提交中...");
        }
        loadingDialog.show();

        subscription.add(ApiManager.getInstance().updateProduction(
                productionId,
                title,
                content,
                url,
                new ApiSubscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(throwable);
                    }

                    @Override
                    public void onNext(Object response) {
                    // Both callbacks dismiss the dialog first, so it does not stay up after the
                    // request ends. The captured finals are what get returned, not the live field
                    // contents.
                    loadingDialog.dismiss();
                    ToastUtils.showToast(EditProductContentActivity.this, "修改成功");
                    intent.putExtra("title", title);
                    intent.putExtra("content", content);
                    intent.putExtra("url", url);
                    setResult(ResultCodes.EDIT_SUCCESS, intent);
                    finish();
                    }
                }));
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
}
