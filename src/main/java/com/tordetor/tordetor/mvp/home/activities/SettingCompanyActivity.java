/*
 * Company settings screen that shows the cache size and installed version name, and sends taps on
 * its rows to one of several actions: clearing the cache, checking for updates, opening the about,
 * password or certification screens, or logging out. initData must run before any click, because
 * it fills versionCode, enterpriseId and clearCacheListener, which the click handlers read.
 * Clearing runs from the confirm dialog to clearCacheListener, then to a background thread, and
 * back to the UI thread, which refreshes the size label. The version check passes the server's
 * UpdateAppInfo to a nested handler that compares build numbers. Each dialog is created on its
 * first use and reused afterwards.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.dialog.UpdateDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.mvp.home.activities.companayManagerment.EnterpriseCertificationSetting;
import com.tordetor.tordetor.mvp.home.presenter.IntentKeys;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.CacheUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * 企业:设置
 */
public class SettingCompanyActivity extends BaseActivity {

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;


    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @BindView(R.id.tv_cache)
    TextView tvcache;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Installed version name, shown in tvVersion. versionCode is the installed build number that
     * the update check compares with the server's.
     */
    private String versionName;
    private int versionCode;

    /**
     * Built in onClick on first use and reused. Its callback is clearCacheListener, so initData
     * must have created the listener before the first tap.
     */
    private ConfirmDialog clearCacheDialog;
    private ConfirmCallback clearCacheListener;

    /**
     * Loading dialogs for clearing the cache and for the version check. Each is created on its
     * first use and shown again on later taps.
     */
    private LoadingDialog clearingDialog;
    private LoadingDialog versionCheckDialog;
    /**
     * Starts empty, but initData replaces it with the enterpId extra, which is null when the
     * launching intent lacks it. It is passed unchanged to the certification screen.
     */
    private String enterpriseId = "";
    /**
     * Built only on the first check that finds a newer build, then reused, so it keeps the
     * UpdateAppInfo from that first response. onDestroy clears it.
     */
    private UpdateDialog updateDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_company;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("设置");
        tvRightTitlebar2.setVisibility(View.GONE);
        enterpriseId = getIntent().getStringExtra("enterpId");
        // The size lookup is wrapped so that a failure only leaves the label with its layout text
        // instead of aborting the rest of setup.
        try {
            tvcache.setText(CacheUtils.getCacheSize(SettingCompanyActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        versionName = AppUtils.getVersionName(MyApplication.getInstance());
        tvVersion.setText(versionName);
        versionCode = AppUtils.getVersionCode(MyApplication.getInstance());

        // Both outcomes cancel the confirm dialog. Confirming also shows the clearing dialog and
        // starts the background work.
        clearCacheListener = new ConfirmCallback() {
            @Override
            protected void onCancel() {
                clearCacheDialog.cancel();
            }

            @Override
            protected void onConfirm() {
                clearCacheDialog.cancel();
                if (clearingDialog == null) {
                    clearingDialog = new LoadingDialog(SettingCompanyActivity.this, "正在清除");
                }
                clearingDialog.show();

                // Clearing runs off the UI thread. The label update is posted back with
                // runOnUiThread, because views and dialogs must be touched on the main thread.
                ThreadUtils.runOnNewThread(new Runnable() {
                    @Override
                    public void run() {
                        clearCache();
                        try {
                            // Keeps the clearing dialog up for three more seconds after the
                            // deletion returns, before the label is refreshed.
                            Thread.sleep(3000);
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Reads the size again after clearing, so the label shows
                                        // what remains.
                                        tvcache.setText(CacheUtils.getCacheSize(MyApplication.getInstance()));
                                        clearingDialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


            }
        };
    }

    private void clearCache() {
        CacheUtils.clearCache(MyApplication.getInstance());
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.rl_authentication_setting, R.id.tv_updatepwd_setting,
            R.id.rl_clearcache_setting, R.id.tv_about_setting, R.id.rl_version_setting, R.id.btn_exit_setting,
            R.id.rl_logout_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            case R.id.rl_clearcache_setting:
                if (clearCacheDialog == null) {
                    clearCacheDialog = new ConfirmDialog("提示", "清除所有缓存?", SettingCompanyActivity.this);
                    clearCacheDialog.setCallback(clearCacheListener);
                }
                clearCacheDialog.show();
                break;
            case R.id.rl_version_setting:
                if (versionCheckDialog == null) {
                    versionCheckDialog = new LoadingDialog(this, "版本检测中...");
                }
                versionCheckDialog.show();
                subscription.add(ApiManager.getInstance()
                        .checkAppUpdate(new rx.Observer() {
                            @Override
                            public void onNext(Object o) {
                                onUpdateInfo((UpdateAppInfo) o);
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On failure, ErrorHandler reports the error and the loading
                                // dialog closes so the screen can be used again.
                                ErrorHandler.handleError(e);
                                versionCheckDialog.dismiss();
                            }

                            // Compares build numbers. With a local versionCode of 12 and a server
                            // value of 12, the toast says this is already the latest version; with
                            // a server value of 13, the update dialog opens. The loading dialog is
                            // dismissed first in both cases.
                            public void onUpdateInfo(UpdateAppInfo appInfo) {
                                versionCheckDialog.dismiss();
                                if (versionCode >= appInfo.getVersionCode()) {
                                    showToast("已经是最新版本");
                                } else if (versionCode < appInfo.getVersionCode()) {
                                    if (updateDialog == null) {
                                        updateDialog = new UpdateDialog(SettingCompanyActivity.this, appInfo);
                                    }
                                    updateDialog.show();
                                }
                            }
                        }));

                break;
            case R.id.tv_about_setting:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.btn_exit_setting:
                //退出登录
                LogUtils.log("SettingCompanyActivity setUserId");
                AppPreferences.getInstance().setIsLogin(0);
                AppPreferences.getInstance().setUserId("");
                AppPreferences.getInstance().setUserToken("");
                AppPreferences.getInstance().setEnterpId("");
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra(IntentKeys.SRC_TYPE, "SettingCompanyActivity");
                startActivity(intent);
                finish();
                break;
            case R.id.rl_authentication_setting:
                // Passes the enterprise id read in initData to the certification screen under the
                // same enterpId key.
                Intent intent2 = new Intent(this, EnterpriseCertificationSetting.class);
                intent2.putExtra("enterpId", enterpriseId);
                startActivity(intent2);
                break;
            case R.id.tv_updatepwd_setting:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached dialog, which was constructed with this activity as its context.
        updateDialog = null;
    }

    private void showToast(String s) {
        ToastUtils.showToast(this, s);
    }
}
