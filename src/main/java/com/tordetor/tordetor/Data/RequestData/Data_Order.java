/*
 * Holds two payment payloads, a WXPayData in WeChatpay and a ZFBPayData in Alipay, and can be
 * written with Java serialization.
 */
package com.tordetor.tordetor.Data.RequestData;

import java.io.Serializable;

public class Data_Order implements Serializable {
    /**
     * WeChatpay : {"appid":"<WECHAT_APP_ID>","partnerid":"<PARTNER_ID>","packages":"Sign=WXPay","noncestr":"<NONCE_STR>","prepayid":"<PREPAY_ID>","timestamp":1518108070,"sign":"<SIGN>"}
     * Alipay : {"out_trade_no":"<OUT_TRADE_NO>","seller_id":"<SELLER_ID>","total_amount":6,"subject":"\u2018抢\u2019宝","body":"标的","goods_type":1,"notify_url":"notify.example"}
     */

    private WXPayData WeChatpay;
    /**
     * Serializing a Data_Order with either field set needs that object's class to be serializable
     * as well.
     */
    private ZFBPayData Alipay;

    @Override
    public String toString() {
        return "Data_Order{" +
                "WeChatpay=" + WeChatpay +
                ", Alipay=" + Alipay +
                '}';
    }

    /**
     * The accessor names differ from the field names, so callers use getWxPayData and
     * getZfbPayData to reach WeChatpay and Alipay.
     */
    public WXPayData getWxPayData() {
        return WeChatpay;
    }

    public void setWxPayData(WXPayData WeChatpay) {
        this.WeChatpay = WeChatpay;
    }

    public ZFBPayData getZfbPayData() {
        return Alipay;
    }

    public void setZfbPayData(ZFBPayData Alipay) {
        this.Alipay = Alipay;
    }
}
