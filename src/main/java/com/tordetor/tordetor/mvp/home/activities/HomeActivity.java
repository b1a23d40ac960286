/*
 * Hosts the main screen: a bottom radio-button tab bar that swaps fragments in the
 * fragment_content container, plus periodic location updates and an app update check. initView
 * first handles a restored state flagged as account removal or conflict by sending the user to the
 * login screen. Otherwise it records the screen size, shows the BoLe tab, reads the stored login
 * flag and starts the update request. LoginStatePresenter supplies login and enterprise status,
 * which is checked again when the personal center tab is clicked and on each onResume. Location
 * fixes are cached, saved to preferences and posted over EventBus.
 */
package com.tordetor.tordetor.mvp.home.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClientOption;
import com.tordetor.tordetor.Data.RequestData.PushInformation;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.chat.manager.ChatManager;
import com.tordetor.tordetor.dialog.UpdateDialog;
import com.tordetor.tordetor.mvp.base.MapActivity;
import com.tordetor.tordetor.mvp.entity.Event.LocationEvent;
import com.tordetor.tordetor.mvp.entity.UpdateAppInfo;
import com.tordetor.tordetor.mvp.home.activities.loginRegistManagement.loginManagement.PersonalLoginActivity;
import com.tordetor.tordetor.mvp.home.fragments.BoLeFragment;
import com.tordetor.tordetor.mvp.home.fragments.LoginGuideFragment;
import com.tordetor.tordetor.mvp.home.fragments.PersonalCenterFragment;
import com.tordetor.tordetor.mvp.home.fragments.QLMaFragment;
import com.tordetor.tordetor.mvp.home.fragments.WorkplaceCircleFragment;
import com.tordetor.tordetor.mvp.home.presenter.LoginStatePresenter;
import com.tordetor.tordetor.mvp.home.view.LoginStateView;
import com.tordetor.tordetor.network.ApiManager;
import com.tordetor.tordetor.network.ErrorHandler;
import com.tordetor.tordetor.utils.AppPreferences;
import com.tordetor.tordetor.utils.AppUtils;
import com.tordetor.tordetor.utils.LogUtils;
import com.tordetor.tordetor.utils.MapNavigationUtil;
import com.tordetor.tordetor.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.tordetor.tordetor.network.ApiSubscriber;

public class HomeActivity extends MapActivity implements LoginStateView {

    /**
     * Restored from the saved bundle in initView, set to true when the stored login flag is 1, and
     * otherwise changed only through setLoggedIn.
     */
    private boolean loggedIn;


    private double latitude;
    private double longitude;
    private UpdateDialog updateDialog;
    private LoginStatePresenter presenter;
    /**
     * Zero until the first back press, so the first press always falls outside the two-second
     * window in onKeyDown.
     */
    private long lastBackPressTime;
    private int versionCode;
    @BindView(R.id.rb_bole)
    RadioButton rbBole;
    @BindView(R.id.rb_qlm)
    RadioButton rb_qlm;
    @BindView(R.id.rb_zcq)
    RadioButton rb_zcq;
    @BindView(R.id.rb_personal_center)
    RadioButton rbPersonalCenter;
    @BindView(R.id.rl_home)
    RelativeLayout rlHome;

    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;


    private boolean updateDialogShown = false;

    /**
     * Points at the most recently initialized HomeActivity; it is assigned in initView before any
     * of its branches run.
     */
    public static HomeActivity instance = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        instance = this;
        versionCode = AppUtils.getVersionCode(MyApplication.getAppContext());

        // The presenter is built before the branches below, so it exists even on the redirect
        // paths. It shares the activity's subscription container with checkForUpdate.
        presenter = new LoginStatePresenter(this, this, getIntent(), subscription);

        // A restored bundle flagged account_removed logs out of chat before redirecting, while
        // isConflict redirects without that logout. Either way the activity finishes without
        // building tabs, so fragmentManager stays null until onResume fetches it.
        if (savedInstanceState != null && savedInstanceState.getBoolean("account_removed", false)) {
            ChatManager.getInstance().logout(false, null);
            finish();
            startActivity(new Intent(this, PersonalLoginActivity.class));
        } else if (savedInstanceState != null && savedInstanceState.getBoolean("isConflict", false)) {
            finish();
            startActivity(new Intent(this, PersonalLoginActivity.class));
        } else {
            if (savedInstanceState != null) {
                // initLoginState can still override this restored value when the stored login flag
                // is 1.
                loggedIn = savedInstanceState.getBoolean("isLogin", false);
            }
            initScreenMetrics();//初始化屏幕宽高
            initFragment();//初始化Fragment
            initLoginState();
            checkForUpdate();
        }
    }

    private void initLoginState() {
        // Only the value 1 means logged in; any other value leaves loggedIn as it was.
        // gotoEmployees also requires an enterprise user with a session token.
        int isLogin = AppPreferences.getInstance().getIsLogin();
        switch (isLogin) {
            case 1:
                loggedIn = true;
                if (presenter.isEnterpriseUser() && presenter.hasSessionToken()) {
                    LogUtils.debug("enterpIdenterpIdenterpIdenterpIdenterpIdenterpId:", MyApplication.enterpId);
                    presenter.gotoEmployees();
                }
                break;
            default:
                break;
        }
    }


    //初始化Fragment
    private void initFragment() {
        LogUtils.debug("homeactivity", "initFragment");
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        // BoLeFragment comes from getInstance, the same object that the BoLe tab click and
        // onActivityResult use. Checking rbBole keeps the tab bar in step with it.
        fragmentTransaction.add(R.id.fragment_content, BoLeFragment.getInstance());
        fragmentTransaction.commit();
        rbBole.setChecked(true);
    }

    //当定位成功时调用
    @Override
    protected void onLocationResult(AMapLocation amapLocation) {
        // Failed fixes are ignored, so the cached coordinates and stored preferences keep their
        // last successful values.
        if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {//定位成功
            Log.i("Home", "定位成功");
            longitude = amapLocation.getLongitude(); // 经度
            latitude = amapLocation.getLatitude(); //纬度
            // The event carries longitude first, then latitude. The preferences store both as
            // strings built by concatenation, so 116.397 becomes "116.397".
            EventBus.getDefault().post(new LocationEvent(amapLocation.getLongitude(), amapLocation.getLatitude()));
            AppPreferences.getInstance().setLongitude("" + longitude);
            AppPreferences.getInstance().setLatitude("" + latitude);
        }
    }

    //接收推送EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushInformation pushInformation) {

    }


    //设置定位属性和间隔，每半小时定位一次
    @Override
    protected AMapLocationClientOption createLocationOption() {
        return MapNavigationUtil.createLocationOption(
                1800000L,
                true,
                AMapLocationClientOption.AMapLocationMode.Battery_Saving);
    }

    @Override
    protected void onPermissionDenied() {

    }

    @Override
    protected void onPermissionGranted() {
        // 开启定位
        startLocation();
    }

    //重写onKeyDown()方法，设置点击返回键的时候需要两次按下才能退出，避免误操作退出程序。
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Worked timing: a press at t=0 shows the toast and records the time. Another press at
            // t=1500 ms is within 2000 ms and finishes the activity; one at t=2500 ms would show
            // the toast again and restart the window. Returning true consumes the back key in both
            // cases.
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                lastBackPressTime = System.currentTimeMillis();
                showToast("再按一次退出程序");
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //显示Toast
    public void showToast(String msg) {
        ToastUtils.showToast(MyApplication.getAppContext(), msg);
    }

    @OnClick({R.id.rb_zcq, R.id.rb_personal_center, R.id.rb_qlm,R.id.rb_bole})
    public void onClick(View view) {
        // A committed transaction can't be reused, so each click starts a new one. The BoLe tab
        // reuses its shared instance, while the other tabs build a fresh fragment each time and
        // lose their earlier state.
        fragmentTransaction = fragmentManager.beginTransaction();
        switch (view.getId()) {
            case R.id.rb_bole:
                fragmentTransaction.replace(R.id.fragment_content, BoLeFragment.getInstance());
                break;
            case R.id.rb_qlm:
                fragmentTransaction.replace(R.id.fragment_content, new QLMaFragment());
                break;
            case R.id.rb_zcq://职场圈
                fragmentTransaction.replace(R.id.fragment_content, new WorkplaceCircleFragment());
                break;
            case R.id.rb_personal_center://个人中心

                // This uses the same enterprise check as onResume, so both paths pick the same
                // fragment.
                if (presenter.isEnterpriseUser()) {
                    fragmentTransaction.replace(R.id.fragment_content, new PersonalCenterFragment());
                } else {
                    fragmentTransaction.replace(R.id.fragment_content, new LoginGuideFragment());
                }
                break;
        }
        // commitAllowingStateLoss avoids the exception a plain commit throws after the state has
        // been saved. An unmatched view id commits an empty transaction.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 根据登录和企业状态更新tab的显示
     *
     * @param isLogin
     * @param isEnterprise
     */
    private void updateTabVisibility(boolean isLogin, boolean isEnterprise) {
        // The QLM tab needs both flags true; the workplace circle tab needs only isLogin.
        if (isLogin && isEnterprise) {
            rb_qlm.setVisibility(View.VISIBLE);
        } else {
            rb_qlm.setVisibility(View.GONE);
        }
        if (isLogin) {
            rb_zcq.setVisibility(View.VISIBLE);
        } else {
            rb_zcq.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新tab的显示和个人中心页面
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTabVisibility(presenter.isEnterpriseUser(), presenter.hasSessionToken());
        // fragmentManager is only set in initFragment, which the redirect branches of initView
        // skip.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        fragmentTransaction = fragmentManager.beginTransaction();
        // Only the personal center tab is rebuilt, so it reflects enterprise status changed on
        // another screen. For any other tab an empty transaction is committed.
        if (rbPersonalCenter.isChecked()) {
            if (presenter.isEnterpriseUser()) {
                fragmentTransaction.replace(R.id.fragment_content, new PersonalCenterFragment());
            } else {
                fragmentTransaction.replace(R.id.fragment_content, new LoginGuideFragment());
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * 检查更新
     */
    private void checkForUpdate() {
        // The request is added to the shared subscription container.
        subscription.add(ApiManager.getInstance().checkAppUpdate(new ApiSubscriber() {
            @Override
            public void onNext(Object t) {
                handleUpdateInfo((UpdateAppInfo) t);
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ErrorHandler.handleError(e);
            }

            public void handleUpdateInfo(UpdateAppInfo updateApp) {
                // Example: with installed versionCode 5, a server version of 6 shows the dialog,
                // while 5 or lower does nothing.
                if (versionCode < updateApp.getVersionCode()) {
                    if (versionCode < updateApp.getVersionCode()) {
                        // The dialog is created once and kept in the field, so a later response
                        // shows it again with the first response's info.
                        if (updateDialog == null) {
                            updateDialog = new UpdateDialog(HomeActivity.this, updateApp);
                        }
                        updateDialog.show();
                    }
                }
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request and result pair goes to the shared BoLeFragment, whichever tab is
        // shown.
        if (requestCode == 1101 && resultCode == 1104) {
            BoLeFragment.getInstance().onActivityResult(requestCode, resultCode, data);
        }
        // MinePresenter starts its screens (102 edit profile, 103 settings) from this activity: the shown tab gets their results.
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        if (shown instanceof PersonalCenterFragment) {
            shown.onActivityResult(requestCode, resultCode, data);
        }
        // The presenter receives every result, after any fragment handling above.
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The presenter writes the saved state. On recreation, initView looks in this bundle for
        // the account_removed, isConflict and isLogin flags.
        presenter.saveState(outState);
    }

    @Override
    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    //初始化屏幕宽高
    private void initScreenMetrics() {
        //1.找到窗口管理器
        WindowManager mWmManager = getWindowManager();
        //窗口管理器找到默认显示器
        Display mDefaultDisplay = mWmManager.getDefaultDisplay();
        //2.获取显示屏出参
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        //3.将屏幕的宽高信息放入出参
        mDefaultDisplay.getMetrics(mDisplayMetrics);
        //4.获取宽高
        MyApplication.screenWidth = mDisplayMetrics.widthPixels;
        // Pixel sizes go into static MyApplication fields for other code to read. In initView this
        // runs before initFragment.
        MyApplication.screenHeight = mDisplayMetrics.heightPixels;
        LogUtils.debug("mScreen", "mScreenWidth" + MyApplication.screenWidth + "mScreenHeight" + MyApplication.screenHeight);
    }
}
