/*
 * Shows an enterprise's rules text, loaded with getSummaryByEnterp, and lets the user edit and
 * save it when the screen is started with isEdit true. initData reads enterpId and isEdit, enables
 * the text field and the save action only in edit mode, creates the loading dialog and then starts
 * the load. Saving sends enterp_id and systems to enterpSurveyChangePath through postSignedRequest
 * and uses a separate progressDialog. The loaded text replaces whatever the field holds when the
 * response arrives.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.Data_Summar;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiEndpoints;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class EnterpriseSystemActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.et)
    EditText et;

    private String enterpId;
    /**
     * False unless the "isEdit" extra is true, which keeps the field read-only and the save action
     * hidden.
     */
    private boolean editMode;


    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("企业制度");
        Intent intent = getIntent();
        enterpId = intent.getStringExtra("enterpId");
        editMode = intent.getBooleanExtra("isEdit", false);
        tvRightTitlebar2.setVisibility(editMode ? View.VISIBLE : View.GONE);
        et.setEnabled(editMode);
        // Must be created before loadSystems, which shows this dialog straight away.
        loadingDialog = new LoadingDialog(this, "加载中...");
        loadSystems();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterpise_system;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                saveSystems();
                break;
        }
    }

    /**
     * Can only be reached through the save action, which is visible only in edit mode. Empty text
     * is rejected with a toast and nothing is sent.
     */
    private void saveSystems() {
        String systems = et.getText().toString();
        if (TextUtils.isEmpty(systems)) {
            ToastUtils.showToast(this, "请填写公司制度");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("enterp_id", enterpId);
            map.put("systems", systems);

            // The progress dialog is created on the first save and reused afterwards; it is
            // dismissed on both success and error.
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, "保存中...");
            }
            progressDialog.show();
            subscription.add(ApiManager.getInstance().postSignedRequest(ApiEndpoints.enterpSurveyChangePath, map, new ApiSubscriber<Object>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ErrorHandler.handleError(e);
                    progressDialog.dismiss();
                }

                @Override
                public void onNext(Object o) {
                    progressDialog.dismiss();
                    ToastUtils.showToast(EnterpriseSystemActivity.this, "保存成功");
                }
            }));
        }
    }

    /**
     * Shows the loading dialog and requests the summary. The dialog is dismissed either in
     * showSystems or in onError.
     */
    private void loadSystems() {
        loadingDialog.show();
        subscription.add(ApiManager.getInstance().getSummaryByEnterp(enterpId, 3, new ApiSubscriber<Data_Summar>() {
            @Override
            public void onNext(Data_Summar data_summar) {
                showSystems(data_summar);
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                ErrorHandler.handleError(e);
            }

            // Declared on the anonymous subscriber and called only from its onNext. It dismisses
            // the dialog and then puts the loaded text into the field.
            public void showSystems(Data_Summar data_summar) {
                loadingDialog.dismiss();
                et.setText(data_summar.getSystems());
            }
        }));
    }
}
