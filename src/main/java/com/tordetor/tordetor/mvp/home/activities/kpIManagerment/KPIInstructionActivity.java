/*
 * Shows the KPI instruction text for one list id, fetched from the server, and lets the user
 * change and submit it when the screen is opened in edit mode. initData reads the extras, locks or
 * unlocks the text field, then calls loadInstruction. The title-bar submit button stays hidden
 * until that load succeeds with isEdit true. saveContent compares the field with savedContent, the
 * text last loaded, and calls the server only when the text is non-empty and changed; success
 * closes the screen. Both requests are added to the inherited subscription and share one loading
 * dialog.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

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

import com.tordetor.tordetor.Data.RequestData.Data_KPIInstruction;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class KPIInstructionActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2) TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2) TextView tvRightTitlebar2;
    @BindView(R.id.et_content) EditText etContent;
    @BindView(R.id.ll_errorView) LinearLayout llErrorView;

    /**
     * Comes from the "isEdit" extra; it enables the field and decides whether submit appears once
     * loading finishes.
     */
    private boolean isEdit;
    private String listId;
    /**
     * Server text as last loaded; saveContent uses it to detect an unchanged field.
     */
    private String savedContent;

    /**
     * Launch helper; the extra keys must match the ones initData reads.
     */
    public static void start(Activity activity, String listId, boolean isEdit) {
        Intent intent = new Intent(activity, KPIInstructionActivity.class);
        intent.putExtra("listId", listId);
        intent.putExtra("isEdit", isEdit);
        activity.startActivity(intent);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("考核说明");
        tvRightTitlebar2.setText("提交");
        // Submit starts hidden so nothing can be sent before the current text has loaded;
        // showInstruction reveals it.
        tvRightTitlebar2.setVisibility(View.GONE);
        listId = getIntent().getStringExtra("listId");
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // With isEdit false the field is read-only and submit is never shown, so the screen only
        // views the text.
        etContent.setEnabled(isEdit);

        loadInstruction();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_summarize;
    }


    private void loadInstruction() {
        showLoading();
        // 获取KPI 考核说明
        subscription.add(ApiManager.getInstance().getKpiInstruction(listId, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                // On failure the error view is shown, savedContent is not set and submit stays
                // hidden.
                llErrorView.setVisibility(View.VISIBLE);
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object result) {
                Data_KPIInstruction instruction = (Data_KPIInstruction) result;
                showInstruction(instruction);
            }

            private void showInstruction(Data_KPIInstruction instruction){
                hideLoading();
                // Keep the loaded text so saveContent can tell whether the user changed anything.
                savedContent = instruction.getContent();
                etContent.setText(savedContent);
                tvRightTitlebar2.setVisibility(isEdit ? View.VISIBLE : View.GONE);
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
                saveContent();
                break;

            default:
                break;
        }
    }


    private void saveContent() {
        final String content = etContent.getText().toString();
        // The checks run in order: empty text gets a prompt toast, text equal to the loaded text
        // gets a no-change toast, and only otherwise is the request sent; e.g. loaded "abc" with
        // the field still "abc" sends nothing.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, "请填写KPI考核说明");
        }
        else if (savedContent.equals(content)) {
            ToastUtils.showToast(this, "内容无修改");
        }
        else {
            showLoading();

            subscription.add(ApiManager.getInstance().addKpiContent(listId, content, new ApiSubscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onNext(Object result) {
                    hideLoading();

                    // Success shows a toast and closes the screen; the result object is not read.
                    ToastUtils.showToast(KPIInstructionActivity.this, "操作成功");
                    finish();
                }
            }));
        }
    }


    /**
     * Creates the inherited loadingDialog on first use and reuses it afterwards.
     */
    protected void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * The null check lets hideLoading run even if showLoading never did.
     */
    protected void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
