/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the data of an answer (never
 * given here, as every request answers cancelled).
 */
package cn.jiguang.share.android.model;

public class BaseResponseInfo {
    private String originData;

    public String getOriginData() {
        return originData;
    }
}
