/*
 * Base screen that fixes portrait orientation, inflates the subclass layout, binds views and holds
 * one RxJava subscription container. Subclasses supply getLayoutId and initData, and onCreate
 * calls them in a fixed order. onDestroy releases the bindings, the subscriptions, the EventBus
 * registration and any of the three dialogs that are set. Touches that reach the activity hide the
 * soft keyboard, and the status bar is made translucent with dark icons on Android 6.0 and later.
 */
package com.tordetor.tordetor.mvp.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.subscriptions.CompositeSubscription;

import com.jaeger.library.StatusBarUtil;
import com.tordetor.tordetor.dialog.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created in onCreate before initData, then unsubscribed and set to null in onDestroy, so
     * subclasses can add to it only between those two calls.
     */
    protected CompositeSubscription subscription;
    /**
     * Both stay 0 until readScreenSize fills them.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * These stay null unless a subclass assigns them; onDestroy dismisses and clears each one that
     * is set.
     */
    protected LoadingDialog loadingDialog;
    protected LoadingDialog progressDialog;
    protected LoadingDialog tipDialog;

    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The layout must be set before ButterKnife binds, and binding and the subscription
        // container come before initData so that it can use both.
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        subscription = new CompositeSubscription();
        initData(savedInstanceState);
        initStatusBar();
    }

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract int getLayoutId();

    /**
     * Setup steps that screens override and chain to; the base has none of its own.
     */
    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initEvent() {
    }

    protected void onRefresh() {
    }

    protected void onRelease() {
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }

        // The check lets screens that never registered reach onDestroy without calling unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
            tipDialog = null;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only while a view holds focus; the method then returns the result of hiding the keyboard
        // and skips the default touch handling.
        if (getCurrentFocus() != null) {
            //点击空白位置 隐藏软键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 获取屏幕宽高
     */
    public void readScreenSize() {
        DisplayMetrics metrics = new DisplayMetrics();
        // Subclasses must call this method before reading screenWidth or screenHeight.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * 状态栏适配  浸入
     */
    protected void initStatusBar() {
        // Alpha 0 with no view to offset, followed by dark status bar icons on Android 6.0 and
        // later.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        setLightStatusBar(BaseActivity.this);//设置 Android 6.0+ 状态栏颜色和字体
    }

    /**
     * Android 6.0 改变状态栏字体颜色为黑色
     *
     * @param activity this
     */
    public static void setLightStatusBar(Activity activity) {
        // setSystemUiVisibility replaces the whole flag set, so these two flags overwrite any set
        // earlier; below API 23 nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
