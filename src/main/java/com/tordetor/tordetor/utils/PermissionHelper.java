package com.tordetor.tordetor.utils;

import android.app.Activity;
import android.content.DialogInterface;

import com.tordetor.tordetor.R;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

/**
 * Asks for runtime permissions. A permission the user refused for good leads to a dialog that
 * opens the app's settings for result 104, the code screens wait for to ask again.
 */
public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();

        void onDenied();

        void onSettingCancel();
    }

    public static final int SETTING_REQUEST_CODE = 104;

    private static final PermissionHelper instance = new PermissionHelper();

    public static PermissionHelper getInstance() {
        return instance;
    }

    /**
     * @param activity    asks for the permissions
     * @param settingHost opens the settings screen and gets its result
     */
    public void requestPermissions(Activity activity, final Activity settingHost, int requestCode,
                                   final PermissionCallback callback, String... permissions) {
        AndPermission.with(activity)
                .requestCode(requestCode)
                .permission(permissions)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int code, List<String> granted) {
                        callback.onGranted();
                    }

                    @Override
                    public void onFailed(int code, List<String> denied) {
                        if (!AndPermission.hasAlwaysDeniedPermission(settingHost, denied)) {
                            callback.onDenied();
                            return;
                        }
                        AndPermission.defaultSettingDialog(settingHost, SETTING_REQUEST_CODE)
                                .setTitle(R.string.permission_request_error)
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        callback.onSettingCancel();
                                    }
                                })
                                .show();
                    }
                })
                .start();
    }
}
