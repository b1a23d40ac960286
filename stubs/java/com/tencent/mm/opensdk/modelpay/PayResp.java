/*
 * Plain stand-in of service WeChat Pay (the WeChat app and its remote service can not be had here): the answer to a payment request.
 */
package com.tencent.mm.opensdk.modelpay;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
