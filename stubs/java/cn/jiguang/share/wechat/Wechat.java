/*
 * Plain stand-in of service JShare (share and WeChat login; its SDK is not served and needs the
 * WeChat app and its remote service): the name of a WeChat target.
 */
package cn.jiguang.share.wechat;

public class Wechat {
    public static final String Name = "Wechat";
}
