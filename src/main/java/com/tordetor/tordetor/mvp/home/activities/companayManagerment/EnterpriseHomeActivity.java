/*
 * Enterprise home screen that shows the enterprise's logo, name and industry and opens related
 * screens. initData takes enterpId from the intent, or from MyApplication.enterpId when the extra
 * is missing, then builds EnterpriseHomePresenter and calls loadEnterpriseInfo. The activity
 * implements EnterpriseHomeView and passes itself to the presenter, which can fill the screen
 * through loadLogo, setEnterpriseName and setIndustry, show and hide loading, and read
 * getEnterpId. Logout goes through a confirm dialog and then to presenter.logout. The back key is
 * handled in two places: a double-press check in onKeyDown and a return to HomeActivity in
 * onBackPressed.
 */
package com.tordetor.tordetor.mvp.home.activities.companayManagerment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.home.activities.HomeActivity;
import com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement.EnterpriseSetting;
import com.tordetor.tordetor.mvp.home.presenter.EnterpriseHomePresenter;
import com.tordetor.tordetor.mvp.home.view.EnterpriseHomeView;
import com.tordetor.tordetor.utils.ToastUtils;
import com.youth.banner.Banner;

/**
 * 企业首页
 */
public class EnterpriseHomeActivity extends BaseActivity implements EnterpriseHomeView {

    @BindView(R.id.iv_enter)
    ImageView ivEnter;
    @BindView(R.id.tv_enterpName)
    TextView tvEnterpName;
    @BindView(R.id.tv_enterpCount)
    TextView tvEnterpCount;

    @BindView(R.id.banner)
    Banner banner;

    private EnterpriseHomePresenter presenter;
    /**
     * Time in milliseconds of the back press that last showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private long lastBackPressTime;
    /**
     * Built again on each logout click so that the callback always dismisses the instance
     * currently shown.
     */
    private ConfirmDialog logoutDialog;
    private String enterpId = "";

    /**
     * Handles the bound item clicks. Only the detail, settings and logout items have a case here.
     */
    @OnClick({R.id.rl_qyxq, R.id.rl_qyjy, R.id.rl_qycy, R.id.rl_qyqz, R.id.rl_qybsz, R.id.rl_tc,R.id.rl_qymzj})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_qyxq:
                // The detail screen receives the enterpId this activity is showing.
                Intent intent = new Intent(this, MyCompanyDetailActivity.class);
                intent.putExtra("enterpId",enterpId);
                startActivity(intent);
                break;
            case R.id.rl_qybsz:
                startActivity(new Intent(this, EnterpriseSetting.class));
                break;

            case R.id.rl_tc:
                logoutDialog = null;
                // Any earlier dialog reference is dropped and a new one is created with a fresh
                // callback.
                logoutDialog = new ConfirmDialog("提示", "确认退出登录吗?", this);
                logoutDialog.setCallback(new ConfirmCallback() {
                    @Override
                    protected void onCancel() {
                        logoutDialog.dismiss();
                    }

                    @Override
                    protected void onConfirm() {
                        logoutDialog.dismiss();

                        // The dialog is dismissed before logout starts, so it is no longer on
                        // screen while the presenter works.
                        presenter.logout();

                    }
                });
                logoutDialog.show();
                break;


        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_home;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Consumes back key-down events by returning true; all other keys go to super. Example:
        // presses at 10000 ms and 11500 ms are 1500 ms apart, which is not over 2000, so the
        // second press sends the task to the launcher with a HOME intent without finishing the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                lastBackPressTime = System.currentTimeMillis();
                ToastUtils.showToast(MyApplication.getContext(), "再按一次退出程序");
            } else {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void loadLogo(String msg) {
        // Loads through the application context, so the request is not bound to this activity's
        // lifecycle. qy_logo is shown both while loading and when the URL fails or is null.
        Glide.with(MyApplication.getContext()).load(msg).placeholder(R.drawable.qy_logo).error(R.drawable.qy_logo).into(ivEnter);
    }

    @Override
    public void setEnterpriseName(String msg) {
        tvEnterpName.setText(msg);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    @Override
    public void setIndustry(String title) {
        tvEnterpCount.setText(title);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "加载中...");
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // The null check lets hideLoading run safely even if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public String getEnterpId() {
        return enterpId;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Log.i("XYZ", "oncreat ");
        enterpId = getIntent().getStringExtra("enterpId");
        if (enterpId == null) enterpId = MyApplication.enterpId; // the logins start this screen without the extra
        // The presenter receives this activity's subscription, so its requests are collected
        // together with the activity's own.
        presenter = new EnterpriseHomePresenter(this, this, getIntent(), subscription);
        presenter.loadEnterpriseInfo();
    }

    /**
     * Opens HomeActivity and finishes this screen instead of simply returning to the previous one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }


}
