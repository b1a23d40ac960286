/*
 * Edits one KPI item's title and weight and sends the change to the server. initData reads the
 * KPI, a score, and the enterprise and team ids from intent extras, then fills the form. The
 * submit title runs submitScore, which checks the weight against 100 minus score before calling
 * ApiManager.editKpiItem. The request is added to subscription, and a loading dialog stays up
 * until it answers.
 */
package com.tordetor.tordetor.mvp.home.activities.departmentManagerment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.Data.RequestData.KPI;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class EditDepartMentKPIActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.tv_state)
    TextView tvState;


    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;


    private String teamId,enterpriseId;
    private KPI kpi;

    /**
     * From the "score" extra, default 0. The weight entered may be at most 100 - score.
     */
    private float score;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("修改考核");
        tvRightTitlebar2.setText("提交");

        // The KPI extra must be present, as its title and proportion fill the form below.
        kpi = (KPI) getIntent().getSerializableExtra("KPI");
        score = getIntent().getFloatExtra("score",0);
        enterpriseId =getIntent().getStringExtra("enterpId");
        teamId = getIntent().getStringExtra("teamId");


        etTitle.setText(kpi.getTitle());
        etWeight.setText(kpi.getProportion());
        // The float subtraction prints with a decimal: score 30 gives 70.0 in this text.
        tvState.setText("您还剩下"+(100- score)+"%权重");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_editdepart_kpi;
    }

    @OnClick({R.id.iv_back_titlebar2,R.id.tv_right_titlebar2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                this.finish();
                break;
            case R.id.tv_right_titlebar2:
                submitScore();
                break;
        }
    }

    private void submitScore() {
        String title = etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showToast(this, "请填写标题");
            return;
        }
        String sWeight = etWeight.getText().toString();
        if (TextUtils.isEmpty(sWeight)){
            ToastUtils.showToast(this,"请填写权重");
            return;
        }

        Integer weight;
        try {
            weight = Integer.valueOf(sWeight);
        } catch (NumberFormatException e) {
            ToastUtils.showToast(this,"请填写合适的权重");
            return;
        }
        // With score 30, a weight of 70 passes, while 71 and 0 are rejected with a toast.
        if (weight > 100-score || weight ==0){
            ToastUtils.showToast(this,"请填写合适的权重");
            return;
        }
        // Created on the first submit and reused on later ones.
        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(this,"提交中...");
        }
        loadingDialog.show();

        // The raw weight text is sent, not the parsed Integer, and the KPI id becomes a string by
        // concatenation.
        subscription.add(ApiManager.getInstance().editKpiItem(enterpriseId, teamId, kpi.getKpi_id()+"", title, sWeight, new ApiSubscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable ex) {
                // On error the dialog closes and ErrorHandler handles the throwable.
                loadingDialog.dismiss();
                ErrorHandler.handleError(ex);
            }

            @Override
            public void onNext(Object o) {
                // On success the dialog closes and a toast shows; the screen stays open.
                loadingDialog.dismiss();
                ToastUtils.showToast(EditDepartMentKPIActivity.this,"修改成功");
            }
        }));

    }
}
