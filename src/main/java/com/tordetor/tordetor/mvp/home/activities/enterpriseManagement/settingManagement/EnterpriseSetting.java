/*
 * Runs the enterprise settings screen: initData fills in the title, version name and cache size
 * and prepares the clear-cache callback, and onClick routes taps from the bound rows. Clearing the
 * cache goes from a confirm dialog to a worker thread that clears and waits, then back to the UI
 * thread, which reloads the size and dismisses the loading dialog. The version row asks ApiManager
 * for update info and compares it with the versionCode read in initData, so clicks rely on
 * initData having run first.
 */
package com.tordetor.tordetor.mvp.home.activities.enterpriseManagement.settingManagement;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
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
import com.tordetor.tordetor.mvp.home.activities.AboutActivity;
import com.tordetor.tordetor.mvp.home.activities.AgreementActivity;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ApiSubscriber;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.CacheUtils;
import com.tordetor.tordetor.utils.ThreadUtils;
import com.tordetor.tordetor.utils.ToastUtils;

public class EnterpriseSetting extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Shows the cache size string from CacheUtils; it is read again after a clear.
     */
    @BindView(R.id.tv_cache)
    TextView tvcache;
    /**
     * Built from the first update info that is newer than the installed build, reused on later
     * checks, and released in onDestroy.
     */
    private UpdateDialog updateDialog;
    /**
     * Created on the first clear-cache tap and reused after that; its callback is
     * clearCacheListener, so that listener must already exist from initData.
     */
    private ConfirmDialog clearCacheDialog;
    private ConfirmCallback clearCacheListener;
    /**
     * Holds only the most recent navigation intent; each case overwrites it before startActivity.
     */
    private Intent intent;
    /**
     * Installed build number, compared with the server's code in the version check.
     */
    private int versionCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enterprise_setting;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.personalCenter_setting));
        tvVersion.setText("" + AppUtils.getVersionName(MyApplication.getContext()));
        versionCode = AppUtils.getVersionCode(MyApplication.getContext());
        // A failed size lookup is only logged, and the text view keeps its layout default.
        try {
            tvcache.setText(CacheUtils.getCacheSize(EnterpriseSetting.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both buttons close the confirm dialog first; only confirm goes on to clear.
        clearCacheListener = new ConfirmCallback() {

            @Override
            protected void onCancel() {
                clearCacheDialog.cancel();
            }

            @Override
            protected void onConfirm() {
                clearCacheDialog.cancel();
                // progressDialog is inherited rather than declared here; it is built once with the
                // clearing message and reused on repeat confirms.
                if (progressDialog == null) {
                    progressDialog = new LoadingDialog(EnterpriseSetting.this, "正在清除");
                }
                progressDialog.show();

                // The clear runs off the main thread so the UI thread is not blocked while it
                // works.
                ThreadUtils.runOnNewThread(new Runnable() {
                    @Override
                    public void run() {
                        clearCache();
                        try {
                            // The three-second pause keeps the loading dialog up for at least that
                            // long after clearing finishes, before the new size is read.
                            Thread.sleep(3000);
                            // View updates must happen on the UI thread, so the size refresh and
                            // the dismissal are posted back with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // The dialog is dismissed after the new size text has
                                        // been set, or after the size lookup fails.
                                        tvcache.setText(CacheUtils.getCacheSize(MyApplication.getContext()));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    } finally {
                                        progressDialog.dismiss();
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

    @OnClick({R.id.btn_back, R.id.rl_clearcache, R.id.rl_version, R.id.rl_rules_platform, R.id.rl_about_us,
            R.id.rl_remindSetting, R.id.rl_safetySetting})
    public void onClick(View view) {
        // Navigation rows open their activity on top of this one; back only finishes this screen.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_safetySetting:
                intent = new Intent(this, SafetySettingActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_clearcache:
                if (clearCacheDialog == null) {
                    clearCacheDialog = new ConfirmDialog("提示", "清除所有缓存?", this);
                    clearCacheDialog.setCallback(clearCacheListener);
                }
                clearCacheDialog.show();
                break;

            case R.id.rl_version:
                // tipDialog is inherited and reused across checks; both the success path and the
                // error path dismiss it.
                if (tipDialog == null) {
                    tipDialog = new LoadingDialog(this, "版本检测中...");
                }
                tipDialog.show();
                // The request is registered with the inherited subscription holder; its result
                // arrives in onNext as an untyped object and is cast to UpdateAppInfo.
                subscription.add(ApiManager.getInstance().checkAppUpdate(new ApiSubscriber() {

                    @Override
                    public void onNext(Object o) {
                        handleUpdateInfo((UpdateAppInfo) o);
                    }

                    public void handleUpdateInfo(UpdateAppInfo updateAppInfo) {
                        tipDialog.dismiss();
                        // Example: installed 5 and server 5 give the up-to-date toast; installed 5
                        // and server 6 show the update dialog.
                        if (versionCode >= updateAppInfo.getVersionCode()) {
                            showToast("已经是最新版本");
                        } else if (versionCode < updateAppInfo.getVersionCode()) {
                            if (updateDialog == null) {
                                updateDialog = new UpdateDialog(EnterpriseSetting.this, updateAppInfo);
                            }
                            updateDialog.show();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error goes to ErrorHandler, and the checking dialog is dismissed so
                        // it does not stay on screen.
                        ErrorHandler.handleError(e);
                        tipDialog.dismiss();
                    }
                }));
                break;

            case R.id.rl_rules_platform:
                intent = new Intent(this, AgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about_us:
                intent = new Intent(this, AboutActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the cached update dialog so the activity no longer holds it after it is destroyed.
        updateDialog = null;
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    private void showToast(String srt) {
        ToastUtils.showToast(this, srt);
    }


    /**
     * Clears through the application context, not the activity; the confirm callback calls this on
     * the worker thread.
     */
    private void clearCache() {
        CacheUtils.clearCache(MyApplication.getContext());
    }
}
