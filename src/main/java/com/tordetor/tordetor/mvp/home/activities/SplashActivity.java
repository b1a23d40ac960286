/*
 * Launch screen that decides where the app starts. A first launch goes to the welcome screen after
 * at least three seconds. Otherwise the stored login flag picks a version-info request, a
 * splash-data request, or an immediate jump to HomeActivity. Both requests end by opening
 * HomeActivity whether they succeed or fail, and on success they attach an UpdateAppInfo as the
 * AppInfo extra. Every path finishes this activity after starting the next one, and onDestroy
 * unsubscribes any pending request.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import rx.Subscriber;

import com.hyphenate.chat.EMClient;
import com.tordetor.tordetor.Data.RequestData.Data_Splash;
import com.tordetor.tordetor.Data.RequestData.HttpResult;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.ThreadUtils;

public class SplashActivity extends AppCompatActivity {

    /**
     * Created in onCreate before initView, because both request methods add to it.
     */
    protected rx.subscriptions.CompositeSubscription subscriptions;

    private Intent intent;

    /**
     * Captured when the instance is constructed, so the three-second minimum is counted from
     * before onCreate, not from when the background thread starts.
     */
    private final long startTime = System.currentTimeMillis();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The full-screen flag hides the status bar behind the splash layout.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(getLayoutId());
        subscriptions = new rx.subscriptions.CompositeSubscription();
        initView();
        Log.e("SplashActivity", "onCreate被触发1");

    }

    protected void initView() {
        Log.e("SplashActivity", "initView被触发1");
        boolean isFirstLogin = AppPreferences.getInstance().isFirstLogin();
        LogUtils.logWithTag("isFirstLogin", "" + isFirstLogin);
        if (isFirstLogin) {
            // The first-launch branch waits on a new thread so the sleep never blocks the UI
            // thread. The first-login flag is cleared on that thread, so later launches take the
            // login branch.
            ThreadUtils.runOnNewThread(new Runnable() {
                @Override
                public void run() {
                    AppPreferences.getInstance().setFirstLogin(false);
                    // Example: if 1200 ms have passed, the thread sleeps 1800 ms. If 3500 ms have
                    // passed, 3000 - delta is negative and there is no sleep.
                    long delta = System.currentTimeMillis() - SplashActivity.this.startTime;
                    // keep the splash screen visible for at least three seconds
                    if (3000 - delta > 0) {
                        try {
                            Thread.sleep(3000 - delta);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Starting the next activity is posted back to the main thread.
                    SplashActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            intent = new Intent(SplashActivity.this, WelcomeScreenActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
                }
            });
        } else {
            int isLoggin = AppPreferences.getInstance().getIsLogin();
            LogUtils.logWithTag("isLoginisLogin", "" + isLoggin);
            // A value of 0 runs only the version check. A value of 1 fetches splash data, which
            // carries profile fields and version info. Any other value goes straight to
            // HomeActivity with no request.
            switch (isLoggin) {
                case 0:
                    loadVersionInfo();  //检测是否有版本更新
                    break;
                case 1:
                    loadSplashData();
                    break;
                default:
                    Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                    startActivity(intent);
                    finish();
                    break;
            }
        }
    }

    private void loadSplashData() {
        subscriptions.add(ApiManager.getInstance().getSplashInfo(new rx.Observer() {


            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.i("Splash", "闪屏 " + e.getMessage());
                // Even when the splash request fails, the stored chat conversations and groups are
                // loaded if a chat login existed, the same as on success.
                if (ChatManager.getInstance().isLoggedInBefore()) {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                }
                Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNext(Object o) {
                onSplashData((Data_Splash) o);
            }

            public void onSplashData(Data_Splash data) {


                if (ChatManager.getInstance().isLoggedInBefore()) {
                    EMClient.getInstance().chatManager().loadAllConversations();
                    EMClient.getInstance().groupManager().loadAllGroups();
                }
                // Copies the role flags, enterprise id, sex, credit and id number from the
                // response into preferences. The real name is written only when it is non-empty,
                // so a blank value keeps the stored one.
                AppPreferences.getInstance().setBolebridge(data.isBolebridge());
                AppPreferences.getInstance().setCeo(data.is_ceo());
                AppPreferences.getInstance().setExecutive(data.is_executive());
                AppPreferences.getInstance().setDeparmanager(data.is_deparmanager());
                AppPreferences.getInstance().setEnterpId(data.getEnterp_id());
                AppPreferences.getInstance().setSex(data.getSex());
                AppPreferences.getInstance().setCredit(data.getQbl_credit());
                AppPreferences.getInstance().setIdNum(data.getUniqueid());
                if (!TextUtils.isEmpty(data.getRealname()))
                    AppPreferences.getInstance().setRealName(data.getRealname());

                intent = new Intent(SplashActivity.this, HomeActivity.class);
                // The version fields come in the same response and are repackaged as an
                // UpdateAppInfo, so HomeActivity gets the same AppInfo extra as from
                // loadVersionInfo.
                UpdateAppInfo appInfo = new UpdateAppInfo(data.getVersionName(), data.getVersionCode(), data.getVersionDesc(), data.getDownloadUrl(), data.getVersionSize());
                LogUtils.logWithTag("登录", "登录111111111111111111");
                intent.putExtra("AppInfo", appInfo);
                startActivity(intent);
                finish();
                // Called right after finish, so the switch uses the platform fade animations
                // instead of the default transition.
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }));
    }

    private void loadVersionInfo() {
        // The request runs on the io scheduler and is observed on the main thread, so the
        // subscriber can start activities directly.
        subscriptions.add(ApiManager.getInstance().getApiService()
                .getVersionUpdateInfo().subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(new rx.functions.Func1<HttpResult<UpdateAppInfo>, UpdateAppInfo>() {
                    @Override
                    public UpdateAppInfo call(HttpResult<UpdateAppInfo> appInfoHttpResult) {
                        return extractAppInfo(appInfoHttpResult);
                    }

                    public UpdateAppInfo extractAppInfo(HttpResult<UpdateAppInfo> result) {
                        // A code of 0 yields the payload. Any other code yields null, which
                        // onUpdateInfo still puts in as the AppInfo extra.
                        return result.getCode() == 0 ? result.getResult() : null;
                    }
                })
                .subscribe(new Subscriber<UpdateAppInfo>() {
                    @Override
                    public void onNext(UpdateAppInfo appInfo) {
                        onUpdateInfo(appInfo);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request still goes on to HomeActivity, without the AppInfo
                        // extra.
                        intent = new Intent(SplashActivity.this, HomeActivity.class);
                        startActivity(intent);
                        finish();
                    }

                    public void onUpdateInfo(UpdateAppInfo appInfo) {
                        intent = new Intent(SplashActivity.this, HomeActivity.class);
                        LogUtils.logWithTag("登录", "登录222222222222222");
                        intent.putExtra("AppInfo", appInfo);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    }
                })
        );
    }

    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a pending response from reaching the callbacks, which would
        // otherwise start HomeActivity after this screen is destroyed.
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
        super.onDestroy();
    }
}
