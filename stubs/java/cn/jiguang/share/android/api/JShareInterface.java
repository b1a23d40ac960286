/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): every authorisation and share answers
 * cancelled, through the listener, on the calling thread.
 */
package cn.jiguang.share.android.api;

import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatFavorite;
import cn.jiguang.share.wechat.WechatMoments;

import java.util.Arrays;
import java.util.List;

public class JShareInterface {
    /** Action codes JShare reports to its listeners. */
    private static final int ACTION_USER_INFO = 8;
    private static final int ACTION_SHARE = 9;

    public static List<String> getPlatformList() {
        return Arrays.asList(Wechat.Name, WechatMoments.Name, WechatFavorite.Name);
    }

    public static void getUserInfo(String platformName, AuthListener listener) {
        listener.onCancel(new Platform(platformName), ACTION_USER_INFO);
    }

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        listener.onCancel(new Platform(platformName), ACTION_SHARE);
    }
}
