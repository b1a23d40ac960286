/*
 * Plain stand-in of service WeChat Pay (the WeChat app and its remote service can not be had here): an answer from WeChat; errCode 0 is success.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}
