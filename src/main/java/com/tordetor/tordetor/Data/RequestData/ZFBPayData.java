/*
 * Holds a single PayStr string that is null until set. setPayStr assigns it without this because
 * the parameter name payStr differs from the field in case.
 */
package com.tordetor.tordetor.Data.RequestData;

/** 支付宝支付返回的数据 */
public class ZFBPayData {

	private String PayStr;

	public String getPayStr() {
		return PayStr;
	}


	public void setPayStr(String payStr) {
		PayStr = payStr;
	}

	@Override
	public String toString() {
		return "ZFBPayData{" +
				"PayStr='" + PayStr + '\'' +
				'}';
	}
}
