/*
 * Plain stand-in of service AMap location (its SDK works through its own remote service and the
 * device): the receiver of fixes.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
