/*
 * Base for screens that need location. On Android 6.0 and later it requests location, storage and
 * phone-state permissions through PermissionHelper before starting the AMap location client; older
 * versions start the client at once. Fixes reach subclasses through onLocationResult, and the
 * permission outcome through onPermissionGranted or onPermissionDenied. The client is built
 * lazily, stopped and restarted with the screen, and destroyed in onDestroy. If permissions are
 * still missing, a settings dialog opens, and returning from it through onActivityResult starts
 * the request again.
 */
package com.tordetor.tordetor.mvp.base;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.AppOpsManagerCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tordetor.tordetor.R;
import com.tordetor.tordetor.utils.PermissionHelper;
import com.yanzhenjie.permission.AndPermission;

public abstract class MapActivity extends BaseActivity implements AMapLocationListener {

    protected AMapLocationClient locationClient;
    private boolean locatingWhenPaused;

    /**
     * All of these are requested together and re-checked by hasPermissions, and each one must pass
     * before location starts.
     */
    protected String[] permissions = new String[]{
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE
    };

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
    }

    @Override
    protected int getLayoutId() {
        return getLayoutResId();
    }

    /**
     * 界面布局文件ID
     */
    protected abstract int getLayoutResId();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView runs first, so views are ready before any grant or location callback. Below
        // Android 6.0, both startLocation and onPermissionGranted run inside onCreate.
        initView(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestLocationPermission();
        } else {
            startLocation();
            //回调权限  并落地 添加数据
            onPermissionGranted();
        }
    }

    /**
     * 初始化界面
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 定位为监听显示
     */
    protected void startLocation() {
        // The client is built once and reused; later calls only restart it, so
        // createLocationOption runs once per client.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(getApplicationContext());
            AMapLocationClientOption aMapLocationClientOption = createLocationOption();
            locationClient.setLocationOption(aMapLocationClientOption);
            locationClient.setLocationListener(this);
        }
        locationClient.startLocation();
    }

    /**
     * 如果有需要使用的地图 请配置该option
     */
    protected abstract AMapLocationClientOption createLocationOption();

    /**
     * 请求定位权限
     */
    private void requestLocationPermission() {
        // onGranted re-checks with hasPermissions, which also rejects app-ops set to ignored, so a
        // grant reported by the helper can still lead to the settings dialog.
        PermissionHelper.getInstance().requestPermissions(MapActivity.this, MapActivity.this, 103, new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted() {
                if (hasPermissions(MapActivity.this, permissions)) {
                    //定位
                    startLocation();
                    //回调权限  并落地 添加数据
                    onPermissionGranted();
                } else {
                    // Opens the app settings under SETTING_REQUEST_CODE. The return lands in
                    // onActivityResult, which repeats this request, and Cancel reports
                    // onPermissionDenied.
                    AndPermission.defaultSettingDialog(MapActivity.this, PermissionHelper.SETTING_REQUEST_CODE)
                            .setTitle(R.string.permission_request_error)
                            .setMessage(R.string.permission_location)
                            .setPositiveButton("好，去设置")
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onPermissionDenied();
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onDenied() {
                //权限申请失败
                Log.i("LHT", "定位权限失败 ");
            }

            @Override
            public void onSettingCancel() {
                // 取消
                Log.i("LHT", "取消");
                // Cancelling the settings prompt reports the denial to the subclass.
                onPermissionDenied();
            }
        }, permissions);


    }

    /**
     * 监听用户选择 权限通过
     */
    protected abstract void onPermissionGranted();

    /**
     * 监听用户选择 权限失败
     */
    protected abstract void onPermissionDenied();

    @Override
    protected void onPause() {
        super.onPause();
        if (locationClient != null) {
            // Remembers whether updates were running, so onResume restarts them only in that case;
            // the client itself is kept.
            locatingWhenPaused = locationClient.isStarted();
            locationClient.stopLocation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updates start again when the screen returns, if they ran when it paused; a screen that
        // stopped them itself keeps them stopped.
        if (locationClient != null && locatingWhenPaused) {
            locationClient.startLocation();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped and destroyed, then cleared so no later call reuses the destroyed client.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }

    }


    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        onLocationResult(aMapLocation);
    }

    /**
     * 定位回调
     */
    protected abstract void onLocationResult(AMapLocation aMapLocation);


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings return is handled here; other request codes get just the base
        // handling.
        if (requestCode == PermissionHelper.SETTING_REQUEST_CODE) {
            //从设置页返回后重新检查权限
            requestLocationPermission();
        }
    }

    /**
     * 权限状态同意结果
     */
    public static boolean hasPermissions(@NonNull Context context, @NonNull String[] permissions) {
        // Starts true and stays true unless a check fails, so an empty array, or one whose
        // permissions all lack an app-op name, returns true.
        boolean hasAllPermissions = true;
        for (String perm : permissions) {
            String op = AppOpsManagerCompat.permissionToOp(perm);
            // Each permission with an app-op name must pass two checks: its op must not be
            // MODE_IGNORED for this package, and the runtime permission must be granted. The first
            // failure returns false.
            if (!TextUtils.isEmpty(op)) {
                //权限未被忽略
                if (AppOpsManagerCompat.noteProxyOp(context, op,
                        context.getPackageName())
                        != AppOpsManagerCompat.MODE_IGNORED) {
                    hasAllPermissions = true;
                } else {
                    return false;
                }

                //运行时权限请求通过
                if ((ContextCompat.checkSelfPermission(context, perm) == PackageManager
                        .PERMISSION_GRANTED)) {
                    hasAllPermissions = true;
                } else {
                    //权限申请失败
                    return false;
                }
            }
        }
        return hasAllPermissions;
    }

}
