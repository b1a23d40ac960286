/*
 * Shows, and can edit, one text section of a team or an enterprise survey. start packs teamId,
 * enterpId, isEdit, type and title into the intent. initData reads them, sets the title, shows the
 * save button and enables the editor only when editable, then calls loadSummary. An empty
 * enterprise id selects the team endpoints, otherwise the enterprise ones. type picks which
 * response field is shown and which parameter name saveSummary sends, and a successful save closes
 * the screen.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.app.Activity;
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
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SummarizeActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvSave;
    @BindView(R.id.et_content)
    EditText etContent;

    /**
     * Both come from the intent. Whether enterpriseId is empty or null decides between the team
     * and enterprise paths, for loading and for saving.
     */
    private String teamId = "";
    private String enterpriseId = "";
    private boolean editable;
    /**
     * Section selector. On the team path, 1 reads and writes content, 2 systems and 4 kpi. On the
     * enterprise path, 1 reads content and any other value reads systems, while saving maps 1 to
     * content and 3 to systems.
     */
    private int type;

    /**
     * Request state filled in saveSummary. params is created anew on each save.
     */
    Map<String, String> params = null;
    private String contentKey = null;
    private String requestUrl = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_summarize;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        teamId = getIntent().getStringExtra("teamId");
        editable = getIntent().getBooleanExtra("isEdit", false);
        enterpriseId = getIntent().getStringExtra("enterpId");
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        tvCenterTitlebar2.setText(title);
        tvSave.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Disabling the EditText stops read-only viewers from typing. The save button is hidden in
        // the same case.
        etContent.setEnabled(editable);

        loadSummary();

    }

    private void loadSummary() {
        // The inherited loadingDialog is created once and reused on later loads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();

        if (TextUtils.isEmpty(enterpriseId)) {
            subscription.add(ApiManager.getInstance().getSummaryByTeam(teamId, type, new rx.Observer() {
                @Override
                public void onNext(Object o) {
                    showSummary((Data_Summar) o);
                }


                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                @Override
                public void onCompleted() {

                }

                public void showSummary(Data_Summar summary) {
                    loadingDialog.dismiss();
                    // On the team path only types 1, 2 and 4 fill the editor. Any other type
                    // leaves its current text.
                    switch (type) {
                        case 1:
                            etContent.setText(summary.getContent());
                            break;
                        case 2:
                            etContent.setText(summary.getSystems());
                            break;
                        case 4: //部门绩效考核
                            etContent.setText(summary.getKpi());
                            break;
                    }
                }

            }));
        } else {

            subscription.add(ApiManager.getInstance().getSummaryByEnterp(enterpriseId, type, new rx.Observer() {
                @Override
                public void onNext(Object o) {
                    showSummary((Data_Summar) o);
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    loadingDialog.dismiss();
                    ErrorHandler.handleError(e);
                }

                public void showSummary(Data_Summar summary) {
                    loadingDialog.dismiss();
                    // On the enterprise path, type 1 shows content and every other type shows
                    // systems. For example, type 3 shows the systems field.
                    etContent.setText(type == 1 ? summary.getContent() : summary.getSystems());
                }

            }));
        }


    }

    // invoke this method to start this activity.
    public static void start(Activity activity, String teamId, String enterpriseId, boolean editable, int type, String title) {
        // The extra keys match those read in initData. An empty or null enterpriseId makes the
        // screen use the team endpoints.
        Intent i = new Intent(activity, SummarizeActivity.class);
        i.putExtra("teamId", teamId);
        i.putExtra("isEdit", editable);
        i.putExtra("enterpId", enterpriseId);
        i.putExtra("type", type);
        i.putExtra("title", title);
        activity.startActivity(i);
    }

    private void showToast(String message) {
        ToastUtils.showToast(this, message);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_right_titlebar2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.tv_right_titlebar2:
                saveSummary();
                break;
        }
    }

    private void saveSummary() {
        String content = etContent.getText().toString();
        // Empty text is rejected here with a toast, and no request is sent.
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空");
        } else {
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(this, "保存中...");
            }
            progressDialog.show();

            params = new HashMap<>();
            // 保存
            // 部门保存
            if (TextUtils.isEmpty(enterpriseId)) {
                params.put("team_id", teamId);
                requestUrl = ApiEndpoints.departSurveyChangePath;
                switch (type) {
                    case 1:
                        contentKey = "content";
                        break;
                    case 2:
                        contentKey = "systems";
                        break;
                    case 4://部门绩效考核
                        contentKey = "kpi";
                        break;
                    default:
                        break;
                }
            } else {
                // Enterprise save sends enterp_id plus content (type 1) or systems (type 3) to
                // enterpSurveyChangePath.
                params.put("enterp_id", enterpriseId);
                requestUrl = ApiEndpoints.enterpSurveyChangePath;
                switch (type) {
                    case 1:
                        contentKey = "content";
                        break;
                    case 3:
                        contentKey = "systems";
                        break;
                    default:
                        break;
                }
            }

            // The edited text goes under contentKey, the field name chosen by type above.
            params.put(contentKey, content);
            subscription.add(ApiManager.getInstance().postSignedRequest(requestUrl, params, new rx.Observer() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // On failure the dialog closes and the screen stays open, so the save can be
                    // retried.
                    ErrorHandler.handleError(e);
                    progressDialog.dismiss();
                }

                @Override
                public void onNext(Object data) {
                    // Any onNext counts as success: the dialog closes, a toast confirms, and the
                    // screen finishes.
                    progressDialog.dismiss();
                    showToast("保存成功");
                    finish();
                }

            }));
        }
    }
}
