/*
 * Carries a coordinate pair as doubles; the constructor takes longitude first, then latitude.
 */
package com.tordetor.tordetor.mvp.entity.Event;

/**
 * 当前定位
 */

public class LocationEvent {

    /**
     * 经纬度
     */
    public double Longitude;
    public double Latitude;

    public LocationEvent(double longitude, double latitude) {
        Longitude = longitude;
        Latitude = latitude;
    }

}
