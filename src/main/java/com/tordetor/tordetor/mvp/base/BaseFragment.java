/*
 * Base fragment that runs initData in onCreate, before any view exists, and inflates and binds the
 * subclass layout in onCreateView. Once the view is made, it opens a fresh subscription container
 * and calls initView. onDestroy unbinds views, unsubscribes and dismisses the loading dialog, and
 * toasts go through the application context.
 */
package com.tordetor.tordetor.mvp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.subscriptions.CompositeSubscription;

import com.tordetor.tordetor.application.MyApplication;
import com.tordetor.tordetor.dialog.LoadingDialog;
import com.tordetor.tordetor.utils.ToastUtils;

/**
 * Fragment的基类，封装了通用的操作
 */

public abstract class BaseFragment extends Fragment {

    protected CompositeSubscription subscription;

    private Unbinder unbinder;
    protected LoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so initData must not touch bound views.
        initData(savedInstanceState);
    }

    protected abstract void initData(Bundle savedInstanceState);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    protected abstract int getLayoutId();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be created again for the same fragment, so the previous container is
        // unsubscribed before it is replaced.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        subscription = new CompositeSubscription();//初始化  便于使用
        initView(savedInstanceState);
    }

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 展示提示数据
     *
     * @param text 文字
     */
    protected void showToast(String text) {
        // Uses the application instance rather than the activity, so no attached activity is
        // needed.
        ToastUtils.showToast(MyApplication.getInstance(), text);
    }

    protected void showMessage(String message) {
        showToast(message);
    }
}
