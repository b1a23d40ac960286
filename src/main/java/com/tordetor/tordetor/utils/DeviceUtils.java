/*
 * Reads device identifiers: the BSSID of the currently connected Wi-Fi access point and the
 * Settings.Secure ANDROID_ID.
 */
package com.tordetor.tordetor.utils;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.util.Log;

import java.util.List;

/**
 * 关于设备的工具类
 */
public class DeviceUtils {

    /**
     * Returns the access point's BSSID, not the device's own MAC, or null when no WifiManager is
     * available. The scan results are fetched only to log their count.
     */
    public static String getWifiMacAddress(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        String connectedWifiMacAddress = null;
        Log.i("LHT", "wifiManager" + wifiManager);
        if (wifiManager != null) {
            List<ScanResult> wifiList;
            wifiList = wifiManager.getScanResults();
            Log.i("LHT", "wifiList " + wifiList.size());
            WifiInfo info = wifiManager.getConnectionInfo();
            connectedWifiMacAddress = info.getBSSID();
        }
        Log.i("LHT", "connectedWifiMacAddress " + connectedWifiMacAddress);
        return connectedWifiMacAddress;
    }

    /**
     * Returned as stored in Settings.Secure, with no fallback value.
     */
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }
}
