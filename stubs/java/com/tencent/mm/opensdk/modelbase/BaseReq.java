/*
 * Plain stand-in of service WeChat Pay (the WeChat app and its remote service can not be had here): a request to WeChat.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
