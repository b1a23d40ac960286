/*
 * Privacy screen with one switch-style button that controls whether personal details are shown.
 * The current state is cached in AppPreferences and shown through the button background. Each tap
 * sends setJobMarketStatus with the state held before the tap, under a loading dialog. Only after
 * the server replies does the activity flip the flag, save it and redraw the button; an error
 * leaves the state as it was.
 */
package com.tordetor.tordetor.mvp.home.activities;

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
import com.tordetor.tordetor.utils.AppPreferences;

public class SecretSetActivity extends BaseActivity {
    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;
    @BindView(R.id.iv_back_titlebar2)
    ImageView ivBackTitlebar2;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn)
    Button btn;
    /**
     * Mirrors the stored preference; it changes only after a successful request.
     */
    private boolean detailsShown;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("隐私设置");
        tvTitle.setText("个人详情展示");
        tvRightTitlebar2.setVisibility(View.GONE);
        detailsShown = AppPreferences.getInstance().isVisiable();
        btn.setBackgroundResource(detailsShown ? R.drawable.dakai : R.drawable.guanbi);
        // The dialog is created once here; updateDetailsShown shows it on each tap.
        loadingDialog = new LoadingDialog(this, "设置中...");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_secret_set;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.btn:
                updateDetailsShown();
                break;
        }
    }

    private void updateDetailsShown() {
        loadingDialog.show();
        // The value sent is the state before the flip: 1 while details are shown, 0 while they are
        // hidden.
        subscription.add(ApiManager.getInstance().setJobMarketStatus(detailsShown ? 1 : 0, new ApiSubscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // The dialog is hidden on both paths. On error the flag and the button stay
                // unchanged, so the user can tap again.
                loadingDialog.hide();
                ErrorHandler.handleError(e);
            }

            @Override
            public void onNext(Object obj) {
                loadingDialog.hide();
                // For example, if details were shown (1 sent), the flag becomes false, false is
                // saved, and the button switches to the guanbi background.
                detailsShown = !detailsShown;
                AppPreferences.getInstance().setVisiable(detailsShown);
                btn.setBackgroundResource(detailsShown ? R.drawable.dakai : R.drawable.guanbi);
            }

        }));


    }
}
