/*
 * Shows one on/off KPI setting and lets the user toggle it. start() passes the current state as
 * the isOpen extra, and initData paints btn from it. Each tap on btn sends setEnterpriseKpi and
 * flips isOpen only when the call succeeds. isOpen is the single piece of shared state: the button
 * image, the progress text, the success message and the exit path all read it, and leaving while
 * it is false also closes the assessment screen.
 */
package com.tordetor.tordetor.mvp.home.activities.kpIManagerment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.ToastUtils;

public class KPISettingActivity extends BaseActivity {

    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Starts from the launch extra and changes only after a successful request, so btn's image
     * follows the last confirmed state: dakai when true, guanbi when false.
     */
    private boolean isOpen;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret_set;
    }

    public static void start(Activity activity, boolean open) {
        Intent intent = new Intent(activity, KPISettingActivity.class);
        intent.putExtra("isOpen", open);
        activity.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("KPI设置");
        tvRightTitlebar2.setVisibility(View.GONE);
        Intent intent = getIntent();
        // A launch without the extra reads as open.
        isOpen = intent.getBooleanExtra("isOpen", true);
        btn.setBackgroundResource(isOpen ? R.drawable.dakai : R.drawable.guanbi);
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back_titlebar2:
                goBack();
                break;
            case R.id.btn:
                toggleSetting();
                break;
            default:
                break;
        }
    }

    private void toggleSetting() {
        // A new dialog is made on each tap, so its text follows the current direction.
        loadingDialog = new LoadingDialog(this, isOpen ? "关闭中..." : "打开中...");
        loadingDialog.show();
        // Only a subscriber is passed; the direction is tracked locally in isOpen.
        subscription.add(ApiManager.getInstance().setEnterpriseKpi(new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                loadingDialog.dismiss();
                // isOpen and the button image are left as they were.
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object o) {
                loadingDialog.dismiss();
                // The message is picked before the flip, so with isOpen true the closing text is
                // shown and isOpen then becomes false.
                ToastUtils.showToast(KPISettingActivity.this, isOpen ? "关闭成功" : "开启成功");
                isOpen = !isOpen;
                btn.setBackgroundResource(isOpen ? R.drawable.dakai : R.drawable.guanbi);
            }
        }));
    }

    @Override
    public void onBackPressed() {
        goBack();
    }

    /**
     * Leaving while the setting is closed also finishes KPIAssessmentActivity through its static
     * instance, which is null once that screen is destroyed.
     */
    private void goBack() {
        if (isOpen)
            finish();
        else {
            if (KPIAssessmentActivity.instance != null)
                KPIAssessmentActivity.instance.finish();
            finish();
        }
    }
}
