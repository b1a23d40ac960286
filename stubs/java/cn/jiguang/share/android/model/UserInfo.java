/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the answer to a user-info request.
 */
package cn.jiguang.share.android.model;

public class UserInfo extends BaseResponseInfo {
    private String openid;

    public String getOpenid() {
        return openid;
    }
}
