/*
 * Small helpers that run work on a new raw thread or post it to a shared Handler.
 */
package com.tordetor.tordetor.utils;

import android.os.Handler;

/**
 * 切换线程的工具类
 */
public class ThreadUtils {

    /**
     * Handler() binds to the looper of the thread that first loads this class, so it posts to the
     * main thread only if that load happens there.
     */
    public static Handler mainHandler = new Handler();

    /**
     * 开启新线程
     */
    public static void runOnNewThread(Runnable runnable) {
        new Thread(runnable).start();
    }

    /**
     * 在主线程中执行
     */
    public static void runOnMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
