/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the answer to an authorisation.
 */
package cn.jiguang.share.android.model;

public class AccessTokenInfo extends BaseResponseInfo {
    private String token;
    private long expiresIn;
    private String refeshToken;
    private String openid;

    public String getToken() {
        return token;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefeshToken() {
        return refeshToken;
    }

    public String getOpenid() {
        return openid;
    }
}
