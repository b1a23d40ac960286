/*
 * Plain stand-in of service AMap location (its SDK works through its own remote service and the
 * device): reports the fix that the system property
 * "amap.location" gives ("latitude,longitude"), on the main thread, at once on start and then
 * every interval of the option until stopped (a restart from the listener waits an interval). Without that setting there is no fix: it reports
 * error code 4 (no answer from the network).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean reporting;
    private boolean started;
    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, option.getInterval());
            if (listener != null) {
                reporting = true;
                try {
                    listener.onLocationChanged(currentFix());
                } finally {
                    reporting = false;
                }
            }
        }
    };

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.removeCallbacks(report);
        handler.postDelayed(report, reporting ? option.getInterval() : 0);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation currentFix() {
        AMapLocation location = new AMapLocation("amap");
        String setting = System.getProperty("amap.location");
        String[] parts = setting == null ? new String[0] : setting.split(",");
        if (parts.length != 2) {
            location.setErrorCode(4);
            return location;
        }
        location.setLatitude(Double.parseDouble(parts[0].trim()));
        location.setLongitude(Double.parseDouble(parts[1].trim()));
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        return location;
    }
}
