/*
 * Serializable set of payment parameters: app id, partner id, prepay id, package, nonce, timestamp
 * and signature, all read-only strings. Several getters use spellings that differ from their
 * fields, such as getPackageX for packages and getPartnerId for partnerid.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class WXPayData implements Serializable {
    private String appid;
    private String partnerid;
    private String prepayid;
    private String packages;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getPartnerId() {
        return partnerid;
    }

    public String getPrepayId() {
        return prepayid;
    }

    /**
     * Returns the field packages.
     */
    public String getPackageX() {
        return packages;
    }

    public String getNonceStr() {
        return noncestr;
    }

    public String getTimeStamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
