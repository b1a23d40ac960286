/*
 * Plain stand-in of service AMap search (its SDK answers from its own remote service): an input tip, as read from the data file.
 */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

import java.io.Serializable;

public class Tip implements Serializable {
    private String name;
    private String district;
    private String address;
    private String poiID;
    private LatLonPoint point;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getPoiID() {
        return poiID;
    }

    public LatLonPoint getPoint() {
        return point;
    }
}
