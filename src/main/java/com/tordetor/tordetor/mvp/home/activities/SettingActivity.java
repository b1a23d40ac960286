/*
 * Runs the settings screen: it shows the cache size and app version, opens the sub-setting
 * screens, clears the cache, checks for updates and logs out. Update info can arrive as the
 * "AppInfo" extra. When it does, initData uses it for the new-version mark, and the version row
 * decides without a request. Otherwise the version row fetches the info once and stores it in
 * appInfo for later taps. Logging out sends the push registration ID to the server. On success it
 * clears the stored preferences and returns RESULT_SUCCESS with the launching intent. Each loading
 * dialog is created on first use and dismissed in onDestroy.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.constants.ResultCodes;
import com.tordetor.tordetor.dialog.ConfirmCallback;
import com.tordetor.tordetor.dialog.ConfirmDialog;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.dialog.UpdateDialog;
import com.tordetor.tordetor.mvp.base.BaseActivity;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.CacheUtils;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;

//设置页面
public class SettingActivity extends BaseActivity {
    /**
     * The launching intent is kept so that a successful logout can return it with the result.
     */
    private Intent intent;
    @BindView(R.id.tv_cache)
    TextView tvcache;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_newVersion)
    ImageView ivNewVersion;
    /**
     * Compared with appInfo's version code; a higher code in appInfo means an update exists.
     */
    private int currentVersionCode;//当前版本号
    private UpdateAppInfo appInfo;//软件更新信息

    private ConfirmDialog clearCacheDialog;
    /**
     * Built once in initData and attached to clearCacheDialog when that dialog is first created.
     */
    private ConfirmCallback clearCacheListener;
    private LoadingDialog clearLoadingDialog;
    private LoadingDialog exitLoadingDialog;//退出登录
    private LoadingDialog checkLoadingDialog;//检测更新对话框
    private UpdateDialog updateDialog;//更新提示对话框

    @BindView(R.id.tv_center_titlebar2)
    TextView tvCenterTitlebar2;
    @BindView(R.id.tv_right_titlebar2)
    TextView tvRightTitlebar2;

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvCenterTitlebar2.setText("设置");
        tvRightTitlebar2.setVisibility(View.GONE);
        intent = getIntent();
        appInfo = (UpdateAppInfo) intent.getSerializableExtra("AppInfo");

        clearCacheListener = new ConfirmCallback() {

            @Override
            protected void onCancel() {
                clearCacheDialog.cancel();
            }

            @Override
            protected void onConfirm() {
                clearCacheDialog.cancel();
                if (clearLoadingDialog == null) {
                    clearLoadingDialog = new LoadingDialog(SettingActivity.this, "清除中...");
                }
                clearLoadingDialog.show();

                // Clearing runs off the main thread. The thread then sleeps 3 seconds, so the
                // loading dialog stays up at least that long, and posts back to the UI thread
                // because views may only be touched there.
                ThreadUtils.runOnNewThread(new Runnable() {

                    @Override
                    public void run() {

                        clearCache();
                        try {
                            Thread.sleep(3000);
                            runOnUiThread(new Runnable() {

                                @Override
                                public void run() {
                                    try {
                                        ToastUtils.showToast(SettingActivity.this, "清除成功");
                                        // 清除后重新获取缓存大小
                                        tvcache.setText(CacheUtils.getCacheSize(MyApplication.getInstance()));
                                        clearLoadingDialog.dismiss();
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

        // 获取缓存大小
        try {
            // If reading the size fails, the text keeps whatever the layout set.
            tvcache.setText(CacheUtils.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 版本显示
        String version = AppUtils.getVersionName(MyApplication.getInstance());
        tvVersion.setText(version);

        currentVersionCode = AppUtils.getVersionCode(MyApplication.getInstance());
        // Without the extra, the mark keeps its layout visibility. For example, an extra with code
        // 7 against an installed 6 shows the mark, while 6 or lower hides it.
        if (appInfo != null) {
            if (appInfo.getVersionCode() > currentVersionCode) {
                ivNewVersion.setVisibility(View.VISIBLE);
            } else {
                ivNewVersion.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        CacheUtils.clearCache(MyApplication.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.iv_back_titlebar2, R.id.tv_secret_setting, R.id.tv_remind_setting, R.id.tv_changepassword_setting, R.id.btn_exit_setting, R.id.rl_version, R.id.rl_clearcache_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_titlebar2:
                finish();
                break;
            // 保密设置
            case R.id.tv_secret_setting:
                Intent intent = new Intent(this, SecretSetActivity.class);
                startActivity(intent);
                break;
            // 提醒设置
            case R.id.tv_remind_setting:
                Intent intent2 = new Intent(this, RemindSetActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_changepassword_setting:
                Intent intent3 = new Intent(this, ChangePasswordActivity.class);
                startActivity(intent3);
                break;
            case R.id.btn_exit_setting:
                if (exitLoadingDialog == null) {
                    exitLoadingDialog = new LoadingDialog(this, "正在退出...");
                }
                exitLoadingDialog.show();
                // The request sends this device's push registration ID. The screen closes whether
                // the request succeeds or fails.
                subscription.add(ApiManager.getInstance().updateRegistrationId(JPushInterface.getRegistrationID(MyApplication.getInstance()), new ApiSubscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the screen closes without setting a result, so the caller
                        // receives no RESULT_SUCCESS.
                        exitLoadingDialog.dismiss();
                        showToast(e.getMessage());
                        finish();
                    }

                    @Override
                    public void onNext(Object o) {
                        Log.i("Setting", "极光取消成功");
                        // 清除用户相关数据
                        AppPreferences.getInstance().clearPreferences();
                        // The caller learns that the logout finished through RESULT_SUCCESS,
                        // together with the original launching intent.
                        setResult(ResultCodes.RESULT_SUCCESS, SettingActivity.this.intent);
                        finish();
                    }
                }));

                // The local login fields are reset right away; the screen finishes once the
                // request returns.
                AppPreferences.getInstance().setIsLogin(0);
                AppPreferences.getInstance().setUserId("");
                AppPreferences.getInstance().setUserToken("");
                AppPreferences.getInstance().setEnterpId("");
                break;
            // 版本检测更新
            case R.id.rl_version:
                // No update info yet, so fetch it and keep it in appInfo so later taps skip the
                // request, then compare versions.
                if (appInfo == null) {
                    if (checkLoadingDialog == null) {
                        checkLoadingDialog = new LoadingDialog(this, "版本检测中...");
                    }
                    checkLoadingDialog.show();
                    subscription.add(ApiManager.getInstance().checkAppUpdate(new ApiSubscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                            checkLoadingDialog.dismiss();
                            ErrorHandler.handleError(e);
                        }

                        @Override
                        public void onNext(Object o) {
                            onInfoLoaded((UpdateAppInfo) o);
                        }

                        public void onInfoLoaded(UpdateAppInfo info) {
                            checkLoadingDialog.dismiss();
                            appInfo = info;
                            // For example, installed 6 against server 6 gives the up-to-date
                            // toast, while server 7 opens the update dialog.
                            if (currentVersionCode >= info.getVersionCode()) {
                                showToast("已经是最新版本");
                            } else if (currentVersionCode < appInfo.getVersionCode()) {
                                // The update dialog is built once with the info at hand and reused
                                // on later taps.
                                if (updateDialog == null) {
                                    updateDialog = new UpdateDialog(SettingActivity.this, appInfo);
                                }
                                updateDialog.show();
                            }
                        }
                    }));
                } else {
                    // Same rule as the fetched path: equal version codes count as up to date.
                    if (appInfo.getVersionCode() <= currentVersionCode) {
                        showToast("已经是最新版本");
                    } else {
                        if (updateDialog == null) {
                            updateDialog = new UpdateDialog(SettingActivity.this, appInfo);
                        }
                        updateDialog.show();
                    }
                }
                break;
            case R.id.rl_clearcache_setting:
                // Created on the first tap. The clearCacheListener built in initData handles its
                // buttons.
                if (clearCacheDialog == null) {
                    clearCacheDialog = new ConfirmDialog("清除", "清除所有缓存?", this);
                    clearCacheDialog.setCallback(clearCacheListener);
                }
                clearCacheDialog.show();
                break;
        }
    }

    private void showToast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismissing the dialogs here keeps them from outliving the activity. The fields are
        // nulled, so any later use would build new dialogs.
        if (clearLoadingDialog != null) {
            clearLoadingDialog.dismiss();
            clearLoadingDialog = null;
        }

        if (exitLoadingDialog != null) {
            exitLoadingDialog.dismiss();
            exitLoadingDialog = null;
        }

        if (checkLoadingDialog != null) {
            checkLoadingDialog.dismiss();
            checkLoadingDialog = null;
        }

    }
}
