/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the listener of an authorisation.
 */
package cn.jiguang.share.android.api;

import cn.jiguang.share.android.model.BaseResponseInfo;

public interface AuthListener {
    void onComplete(Platform platform, int action, BaseResponseInfo data);

    void onError(Platform platform, int action, int errorCode, Throwable error);

    void onCancel(Platform platform, int action);
}
