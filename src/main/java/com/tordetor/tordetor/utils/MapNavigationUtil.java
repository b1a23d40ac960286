/*
 * createLocationOption builds an AMap location option from the given mode, interval and address
 * flag; getLocationOption only forwards to it. The two navigation methods build a route-planning
 * URI for AMap or Baidu Maps. Each appends the start only when one is given, always appends the
 * destination, and URL-encodes names. startMapApp then opens the URI with an intent limited to
 * that map app's package. If no activity in that package handles it, startActivity throws
 * ActivityNotFoundException.
 */
package com.tordetor.tordetor.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.amap.api.location.AMapLocationClientOption;

/**
 * Location settings for the map screens, and route planning handed to an installed map app.
 */
public class MapNavigationUtil {

    public static AMapLocationClientOption createLocationOption(long interval, boolean needAddress,
                                                               AMapLocationClientOption.AMapLocationMode mode) {
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(mode);
        option.setInterval(interval);
        option.setNeedAddress(needAddress);
        return option;
    }

    public static AMapLocationClientOption getLocationOption(long interval, boolean needAddress,
                                                            AMapLocationClientOption.AMapLocationMode mode) {
        return createLocationOption(interval, needAddress, mode);
    }

    /**
     * A start of 0, 0 leaves the start to the map app: the user's own position.
     */
    public static void openAmapNavigation(Activity activity, double startLat, double startLng, String startName,
                                          double endLat, double endLng, String endName) {
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(activity.getPackageName());
        // The start is skipped only when both coordinates are 0. A start at latitude 0 with a
        // non-zero longitude is still sent.
        if (startLat != 0 || startLng != 0) {
            uri.append("&slat=").append(startLat).append("&slon=").append(startLng)
                    .append("&sname=").append(startName == null ? "" : Uri.encode(startName));
        }
        // The destination name is passed through Uri.encode, so spaces or "&" in it can't break
        // the query. The trailing parameters are fixed.
        uri.append("&dlat=").append(endLat).append("&dlon=").append(endLng)
                .append("&dname=").append(Uri.encode(endName)).append("&dev=0&t=0");
        startMapApp(activity, uri.toString(), "com.autonavi.minimap");
    }

    public static void openBaiduNavigation(Activity activity, double startLat, double startLng, String startName,
                                           double endLat, double endLng, String endName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?");
        if (startLat != 0 || startLng != 0) {
            // Baidu takes the start as "latlng:lat,lng|name:..." followed by "&", for example
            // origin=latlng:39.9,116.4|name:A&destination=....
            uri.append("origin=latlng:").append(startLat).append(',').append(startLng)
                    .append("|name:").append(startName == null ? "" : Uri.encode(startName)).append('&');
        }
        // coord_type=gcj02 declares the coordinates to be in GCJ-02, the system AMap positions
        // use, and mode asks for a driving route.
        uri.append("destination=latlng:").append(endLat).append(',').append(endLng)
                .append("|name:").append(Uri.encode(endName)).append("&coord_type=gcj02&mode=driving");
        startMapApp(activity, uri.toString(), "com.baidu.BaiduMap");
    }

    private static void startMapApp(Activity activity, String uri, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Restricting the intent to one package keeps other apps that handle the scheme from
        // opening it.
        intent.setPackage(packageName);
        activity.startActivity(intent);
    }
}
