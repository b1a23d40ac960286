/*
 * Plain stand-in of service Hyphenate (Easemob) chat: the callback of its calls.
 * The real SDK needs native libraries and its remote service.
 */
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);
}
