/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the listener of a share.
 */
package cn.jiguang.share.android.api;

import java.util.HashMap;

public interface PlatActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
