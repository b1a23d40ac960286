package com.tordetor.tordetor.application;

import android.app.Application;
import android.content.Context;

import com.tordetor.tordetor.utils.AppPreferences;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: opens AppPreferences, keeps the session of the logged-in user in static
 * fields and registers with the push service. AppPreferences writes userId, token, phone and
 * enterpId through its setters; the rest is read back from it at start.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static String userId;
    public static String token;
    public static String phone;
    public static String enterpId;
    public static String username;
    public static int screenWidth;
    public static int screenHeight;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppPreferences.init(this);
        AppPreferences preferences = AppPreferences.getInstance();
        userId = preferences.getUserId();
        token = preferences.getUserToken();
        phone = preferences.getPhone();
        enterpId = preferences.getEnterpId();
        username = preferences.getUsername().trim();
        JPushInterface.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
